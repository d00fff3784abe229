/*
 * Fills a MapData2 from a stream with two big-endian ints, type first and then id, the reverse of
 * the order in IntPairFieldReader.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class IntPairReader {

	public static final void readFields(MapData2 rewardEffectEntry, DataInputStream inputStream) throws IOException {
        rewardEffectEntry.setType(inputStream.readInt());
        rewardEffectEntry.setId(inputStream.readInt());
    }
}
