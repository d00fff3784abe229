/*
 * Reads one strengthen reply: the shared header, then an optional, length-prefixed list of
 * optional strings, and then it hands the message to the controller.
 */
package unnamed;

import framework.server.game.ControllerResponse;
import framework.server.game.IReader;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * Decodes a StrengthenResponse: the header, then results. The result goes to handleStrengthen.
 */
public class StrengthenReader implements IReader {

    final GameSession session;

    public StrengthenReader(GameSession session) {
        this.session = session;
    }

    @Override
    public void read(DataInputStream in) throws IOException {
        StrengthenResponse message = new StrengthenResponse();
        ControllerResponse.read(message, in);
        // Without the list flag, results stays null on the message.
        if (in.readBoolean()) {
            int count = UserInfoReader.readLength(in);
            String[] results = new String[count];
            for (int i = 0; i < count; i++) {
                // A false flag leaves a null entry; otherwise readUTF takes a two-byte length
                // followed by modified UTF-8 text.
                results[i] = in.readBoolean() ? in.readUTF() : null;
            }
            message.setResults(results);
        }
        // Reached only when the whole message was read without an IOException.
        session.controller.handleStrengthen(message);
    }
}
