/*
 * Fills a CheckinData from a stream with two big-endian ints, id first and then type.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class IntPairFieldReader {

	public static final void readFields(CheckinData checkinData, DataInputStream inputStream) throws IOException {
        checkinData.setId(inputStream.readInt());
        checkinData.setType(inputStream.readInt());
    }
}
