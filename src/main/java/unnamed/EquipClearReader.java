/*
 * Reads the common header of an equipment-clear reply into an EquipResponse and passes it to the
 * session's controller.
 */
package unnamed;

import framework.server.game.ControllerResponse;
import framework.server.game.IReader;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * Decodes a EquipResponse: the header only. The result goes to handleEquipClear.
 */
public class EquipClearReader implements IReader {

    final GameSession session;

    public EquipClearReader(GameSession session) {
        this.session = session;
    }

    @Override
    public void read(DataInputStream in) throws IOException {
        EquipResponse message = new EquipResponse();
        // The reply has no body, so the header is all this reader consumes.
        ControllerResponse.read(message, in);

        session.controller.handleEquipClear(message);
    }
}
