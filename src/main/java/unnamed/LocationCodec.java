/*
 * Reads five ints in a fixed order with no presence flags; LandCodec calls it only after the
 * location's own flag was true. Swapping any two reads would shift every later field of the
 * stream.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * Decodes one PlayerLocation record: id, tile, nation and owner.
 */
public class LocationCodec {

    public static final void read(PlayerLocation playerLocation, DataInputStream in) throws IOException {
        playerLocation.id = in.readInt();
        playerLocation.tileX = in.readInt();
        playerLocation.tileY = in.readInt();
        playerLocation.nationId = in.readInt();
        playerLocation.ownerId = in.readInt();
    }
}
