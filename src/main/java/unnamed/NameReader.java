/*
 * Decodes a name notice whose only field is an optional name string behind a boolean flag, and
 * passes it to onName.
 */
package unnamed;

import framework.server.game.IReader;

import java.io.DataInputStream;
import java.io.IOException;

public class NameReader implements IReader {

    final GameSession session;

    public NameReader(final GameSession session) {
        this.session = session;
    }

    @Override
    public void read(final DataInputStream i_stream) throws IOException {
        final NameInfo _notice = new NameInfo();
        if (i_stream.readBoolean()) {
            _notice.setName(i_stream.readUTF());
        }
        session.listener.onName(_notice);
    }

}
