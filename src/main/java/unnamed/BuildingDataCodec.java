/*
 * Fills a BuildingData from seven big-endian ints in a fixed order: id, type, level, state,
 * sequence, x, y. It writes the package-private fields directly, and the order must match the
 * sender's exactly.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * Decodes one BuildingData record: id, type, level, state, sequence and tile.
 */
public class BuildingDataCodec {

    public static final void read(BuildingData buildingData, DataInputStream in) throws IOException {
        buildingData.id = in.readInt();
        buildingData.type = in.readInt();
        buildingData.level = in.readInt();
        buildingData.state = in.readInt();
        buildingData.sequence = in.readInt();
        buildingData.x = in.readInt();
        buildingData.y = in.readInt();
    }
}
