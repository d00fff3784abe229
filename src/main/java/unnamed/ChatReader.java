/*
 * Decodes a chat message by letting ControllerResponse.read fill a fresh ChatMessage straight from
 * the stream, then passes it to the session listener's onChat.
 */
package unnamed;

import framework.server.game.ControllerResponse;
import framework.server.game.IReader;

import java.io.DataInputStream;
import java.io.IOException;

public class ChatReader implements IReader {

    final GameSession session;

    public ChatReader(final GameSession session) {
        this.session = session;
    }

    @Override
    public void read(final DataInputStream i_stream) throws IOException {
        final ChatMessage _request = new ChatMessage();
        ControllerResponse.read(_request, i_stream);
        session.listener.onChat(_request);
    }

}
