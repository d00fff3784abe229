/*
 * Reads a city update and passes it to the session's controller: the header, an int status, then a
 * flagged land record.
 */
package unnamed;

import framework.server.game.ControllerResponse;
import framework.server.game.IReader;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * Decodes a CityUpdateEvent: the header, then status, city. The result goes to handleCityUpdate.
 */
public class CityUpdateReader implements IReader {

    final GameSession session;

    public CityUpdateReader(GameSession session) {
        this.session = session;
    }

    @Override
    public void read(DataInputStream in) throws IOException {
        CityUpdateEvent message = new CityUpdateEvent();
        ControllerResponse.read(message, in);
        message.setStatus(in.readInt());
        // A false flag means no city follows and setCity is not called, so getCity returns null.
        if (in.readBoolean()) {
            MapData cityValue = new MapData();
            LandCodec.read(cityValue, in);
            message.setCity(cityValue);
        }
        session.controller.handleCityUpdate(message);
    }
}
