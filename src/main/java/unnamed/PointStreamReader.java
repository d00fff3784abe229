/*
 * Reads x then y as two four-byte ints into a PointDetail, eight bytes in all.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class PointStreamReader {

    public static final void read(PointDetail pointDetail, DataInputStream dataInputStream) throws IOException {
        pointDetail.setX(dataInputStream.readInt());
        pointDetail.setY(dataInputStream.readInt());
    }

}
