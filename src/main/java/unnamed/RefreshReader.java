/*
 * Reads the refresh reply: builds an empty RefreshEvent, fills only the shared response header
 * from the stream and passes the event to the session's controller.
 */
package unnamed;

import framework.server.game.ControllerResponse;
import framework.server.game.IReader;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * Decodes a RefreshEvent: the header only. The result goes to handleRefresh.
 */
public class RefreshReader implements IReader {

    /**
     * The session whose controller receives each decoded event.
     */
    final GameSession session;

    public RefreshReader(GameSession session) {
        this.session = session;
    }

    @Override
    public void read(DataInputStream in) throws IOException {
        RefreshEvent message = new RefreshEvent();
        // No body fields follow the header for this message type, so nothing more is read from the
        // stream.
        ControllerResponse.read(message, in);

        session.controller.handleRefresh(message);
    }
}
