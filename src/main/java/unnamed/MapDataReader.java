/*
 * Decodes a world-map reply from the stream in a fixed order and passes the finished
 * MapDataResponse to the session's controller. The shared response header comes first. Three
 * arrays follow, each preceded by a presence flag and a length. Each element is preceded by its
 * own flag.
 */
package unnamed;

import framework.server.game.ControllerResponse;
import framework.server.game.IReader;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * Decodes a MapDataResponse: the header, then nameEntries, cities, mapObjects. The result goes to
 * handleMapData.
 */
public class MapDataReader implements IReader {

    final GameSession session;

    public MapDataReader(GameSession session) {
        this.session = session;
    }

    @Override
    public void read(DataInputStream in) throws IOException {
        MapDataResponse message = new MapDataResponse();
        ControllerResponse.read(message, in);
        // A false flag leaves the array unset, so its getter returns null rather than an empty
        // array. The three sections must be read in exactly this order.
        if (in.readBoolean()) {
            int count = UserInfoReader.readLength(in);
            NameEntry[] nameEntries = new NameEntry[count];
            for (int i = 0; i < count; i++) {
                // An element whose flag is false stays null inside the array, so consumers must
                // skip null slots.
                if (in.readBoolean()) {
                    nameEntries[i] = new NameEntry();
                    NameEntryCodec.read(nameEntries[i], in);
                }
            }
            message.setNameEntries(nameEntries);
        }
        if (in.readBoolean()) {
            int count = UserInfoReader.readLength(in);
            MapObject[] cities = new MapObject[count];
            for (int i = 0; i < count; i++) {
                if (in.readBoolean()) {
                    cities[i] = new MapObject();
                    // Cities and map objects share the MapObject layout that LongIntFieldReader
                    // fills.
                    LongIntFieldReader.readFields(cities[i], in);
                }
            }
            message.setCities(cities);
        }
        if (in.readBoolean()) {
            int count = UserInfoReader.readLength(in);
            MapObject[] mapObjects = new MapObject[count];
            for (int i = 0; i < count; i++) {
                if (in.readBoolean()) {
                    mapObjects[i] = new MapObject();
                    LongIntFieldReader.readFields(mapObjects[i], in);
                }
            }
            message.setMapObjects(mapObjects);
        }
        // Subclasses may override deliver to send the decoded message to a different handler.
        deliver(message);
    }

    /** Hands the decoded world map to the controller. */
    protected void deliver(MapDataResponse message) {
        session.controller.handleMapData(message);
    }
}
