/*
 * Fills an ItemInfo from a stream with three big-endian ints in the order type, level, id, twelve
 * bytes in total.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class IntTripleReader {

	public static final void readFields(ItemInfo itemData, DataInputStream inputStream) throws IOException {
        itemData.setType(inputStream.readInt());
        itemData.setLevel(inputStream.readInt());
        itemData.setId(inputStream.readInt());
    }
}
