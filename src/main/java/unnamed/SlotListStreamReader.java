/*
 * Reads a SlotList: a version int, then an optional Slot array encoded as a presence byte, an int
 * count and a per-entry presence byte before SlotStreamReader decodes each entry.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class SlotListStreamReader {

    public static final void read(SlotList slotList, DataInputStream dataInputStream) throws IOException {
        slotList.setVersion(dataInputStream.readInt());
        if (dataInputStream.readBoolean()) {
             int slotCount = dataInputStream.readInt();
             // A negative count throws IOException; zero yields an empty array.
             if (slotCount < 0) {
                 throw new IOException("Invalid array length: " + slotCount);
             }
             List<Slot> slots = new ArrayList<Slot>();
             for (int i = 0; i < slotCount; i++) {
                 // An absent slot stays a null entry, e.g. count 2 with flags false, true gives
                 // [null, slot].
                 Slot slot = null;
                 if (dataInputStream.readBoolean()) {
                     slot = new Slot();
                     SlotStreamReader.read(slot, dataInputStream);
                 }
                 slots.add(slot);
             }
             Slot[] slotArray = slots.toArray(new Slot[slots.size()]);
             slotList.setSlots(slotArray);

        }
    }

}
