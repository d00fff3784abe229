/*
 * Reads one advance reply from the stream and forwards the built message to the session's
 * controller.
 */
package unnamed;

import framework.server.game.ControllerResponse;
import framework.server.game.IReader;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * Decodes a AdvanceResponse: the header, then success. The result goes to handleAdvance.
 */
public class AdvanceReader implements IReader {

    final GameSession session;

    public AdvanceReader(GameSession session) {
        this.session = session;
    }

    @Override
    public void read(DataInputStream in) throws IOException {
        AdvanceResponse message = new AdvanceResponse();
        // The header must be read before the success flag because the two follow each other in
        // that order on the stream; swapping them misreads every byte.
        ControllerResponse.read(message, in);
        message.setSuccess(in.readBoolean());
        session.controller.handleAdvance(message);
    }
}
