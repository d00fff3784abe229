/*
 * Decodes one actor info message from the stream into an ActorInfo and passes it to the session's
 * listener. On the wire come an optional Credit, then optional text, then a required int, each
 * optional part led by a boolean flag; onActorInfo runs only after all of them are read.
 */
package unnamed;

import framework.server.game.IReader;

import java.io.DataInputStream;
import java.io.IOException;

public class ActorInfoReader implements IReader {

    final GameSession session;

    public ActorInfoReader(final GameSession session) {
        this.session = session;
    }

    @Override
    public void read(final DataInputStream i_stream) throws IOException {
        final ActorInfo _notice = new ActorInfo();
        if (i_stream.readBoolean()) {
            final Credit _element = new Credit();
            IntOptStringIntReader.readFields(_element, i_stream);
            _notice.setCredit(_element);
        }
        if (i_stream.readBoolean()) {
            _notice.setText(i_stream.readUTF());
        }
        _notice.setValue(i_stream.readInt());
        session.listener.onActorInfo(_notice);
    }

}
