/*
 * Handles a message with no payload: the stream is left untouched, and each call passes a new
 * EmptyRequest to the listener's onEmptyRequest.
 */
package unnamed;

import framework.server.game.IReader;

import java.io.DataInputStream;

public class EmptyRequestReader implements IReader {

    final GameSession session;

    public EmptyRequestReader(final GameSession session) {
        this.session = session;
    }

    @Override
    public void read(final DataInputStream i_stream) {
        final EmptyRequest _request = new EmptyRequest();
        session.listener.onEmptyRequest(_request);
    }

}
