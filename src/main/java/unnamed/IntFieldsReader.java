/*
 * Fills an ItemEntry from a stream as the level and id ints, an optional name (a flag, then
 * readUTF data), then the count, status and type ints, in that exact order.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class IntFieldsReader {

	public static final void readFields(ItemEntry heroData, DataInputStream inputStream) throws IOException {
		heroData.setLevel(inputStream.readInt());
		heroData.setId(inputStream.readInt());
		if (inputStream.readBoolean()) {
            heroData.setName(inputStream.readUTF());
        }
        heroData.setCount(inputStream.readInt());
        heroData.setStatus(inputStream.readInt());
        heroData.setType(inputStream.readInt());
    }
}
