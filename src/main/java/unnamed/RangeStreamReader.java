/*
 * Reads min then max as two ints into a RangeDetail, storing them as read without comparing them.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class RangeStreamReader {

    public static final void read(RangeDetail rangeDetail, DataInputStream dataInputStream) throws IOException {
        rangeDetail.setMin(dataInputStream.readInt());
        rangeDetail.setMax(dataInputStream.readInt());
    }

}
