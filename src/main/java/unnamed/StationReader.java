/*
 * Reads one station reply from the stream and hands it on: the shared header first, then an
 * optional, length-prefixed list whose entries are each optional, and last the call to the
 * session's controller.
 */
package unnamed;

import framework.server.game.ControllerResponse;
import framework.server.game.IReader;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * Decodes a StationResult: the header, then stations. The result goes to handleStation.
 */
public class StationReader implements IReader {

    final GameSession session;

    public StationReader(GameSession session) {
        this.session = session;
    }

    @Override
    public void read(DataInputStream in) throws IOException {
        StationResult message = new StationResult();
        ControllerResponse.read(message, in);
        // A false flag means no list follows, so stations stays null on the message.
        if (in.readBoolean()) {
            int count = UserInfoReader.readLength(in);
            MapObject[] stations = new MapObject[count];
            for (int i = 0; i < count; i++) {
                // Each entry has its own presence flag, so count 3 with flags true, false, true
                // gives a non-null, null, non-null array.
                if (in.readBoolean()) {
                    stations[i] = new MapObject();
                    LongIntFieldReader.readFields(stations[i], in);
                }
            }
            message.setStations(stations);
        }
        // Reached only when every read succeeded; an IOException ends read before the controller
        // sees a partial message.
        session.controller.handleStation(message);
    }
}
