/*
 * Reads a city reply that carries only the shared header and passes it to the session's
 * controller.
 */
package unnamed;

import framework.server.game.ControllerResponse;
import framework.server.game.IReader;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * Decodes a CityResponse: the header only. The result goes to handleCityResponse.
 */
public class CityResponseReader implements IReader {

    final GameSession session;

    public CityResponseReader(GameSession session) {
        this.session = session;
    }

    @Override
    public void read(DataInputStream in) throws IOException {
        CityResponse message = new CityResponse();
        // Nothing follows the header, so no further bytes are read.
        ControllerResponse.read(message, in);

        session.controller.handleCityResponse(message);
    }
}
