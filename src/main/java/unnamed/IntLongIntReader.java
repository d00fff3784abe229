/*
 * Fills an ItemData from a stream as a 4-byte type, an 8-byte time and a 4-byte id, sixteen bytes
 * in all.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class IntLongIntReader {

	public static final void readFields(ItemData packData, DataInputStream inputStream) throws IOException {
        packData.setType(inputStream.readInt());
        packData.setTime(inputStream.readLong());
        packData.setId(inputStream.readInt());
    }
}
