/*
 * Reads an energy reply from the stream and hands it to the session's controller.
 */
package unnamed;

import framework.server.game.ControllerResponse;
import framework.server.game.IReader;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * Decodes a EnergyMessage: the header, then energy. The result goes to handleEnergy.
 */
public class EnergyReader implements IReader {

    final GameSession session;

    public EnergyReader(GameSession session) {
        this.session = session;
    }

    @Override
    public void read(DataInputStream in) throws IOException {
        EnergyMessage message = new EnergyMessage();
        // The common header comes first; the energy int must follow it directly, or the value is
        // read from the wrong bytes.
        ControllerResponse.read(message, in);
        message.setEnergy(in.readInt());
        session.controller.handleEnergy(message);
    }
}
