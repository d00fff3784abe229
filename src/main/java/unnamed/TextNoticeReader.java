/*
 * Decodes a text notice whose only field is an optional string, read with readUTF behind a boolean
 * flag, and passes it to onTextNotice.
 */
package unnamed;

import framework.server.game.IReader;

import java.io.DataInputStream;
import java.io.IOException;

public class TextNoticeReader implements IReader {

    final GameSession session;

    public TextNoticeReader(final GameSession session) {
        this.session = session;
    }

    @Override
    public void read(final DataInputStream i_stream) throws IOException {
        //TextNotice
        final TextNotice _notice = new TextNotice();
        // A false flag leaves setText uncalled and reads nothing more.
        if (i_stream.readBoolean()) {
            _notice.setText(i_stream.readUTF());
        }
        session.listener.onTextNotice(_notice);
    }

}
