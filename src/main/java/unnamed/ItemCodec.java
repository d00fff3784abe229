/*
 * Reads two ints, colour then slot, so the stream must hold them in that order.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * Decodes one Item record of the map cache: colour and slot.
 */
public class ItemCodec {

    public static final void read(Item item, DataInputStream in) throws IOException {
        item.setColor(in.readInt());
        item.setSlot(in.readInt());
    }
}
