/*
 * Reads start time, end time and capacity as three four-byte ints into a Slot, twelve bytes per
 * slot.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class SlotStreamReader {

    public static final void read(Slot slot, DataInputStream dataInputStream) throws IOException {
        slot.setStartTime(dataInputStream.readInt());
        slot.setEndTime(dataInputStream.readInt());
        slot.setCapacity(dataInputStream.readInt());
    }

}
