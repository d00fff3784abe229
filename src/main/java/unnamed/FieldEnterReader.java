/*
 * Builds the response, reads one boolean into it after the header, then passes the message to the
 * session controller's handleFieldEnter.
 */
package unnamed;

import framework.server.game.ControllerResponse;
import framework.server.game.IReader;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * Decodes a FieldEnterResponse: the header, then success. The result goes to handleFieldEnter.
 */
public class FieldEnterReader implements IReader {

    final GameSession session;

    public FieldEnterReader(GameSession session) {
        this.session = session;
    }

    @Override
    public void read(DataInputStream in) throws IOException {
        FieldEnterResponse message = new FieldEnterResponse();
        // The shared header must be consumed first; otherwise the success flag would be read from
        // header bytes.
        ControllerResponse.read(message, in);
        message.setSuccess(in.readBoolean());
        session.controller.handleFieldEnter(message);
    }
}
