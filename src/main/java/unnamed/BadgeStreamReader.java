/*
 * Reads a BadgeDetail: an int id, an optional name behind a presence byte, then an eight-byte
 * award time and two ints.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class BadgeStreamReader {

    public static final void read(BadgeDetail badgeDetail, DataInputStream dataInputStream) throws IOException {
        badgeDetail.setId(dataInputStream.readInt());
        if (dataInputStream.readBoolean()) {
            badgeDetail.setName(dataInputStream.readUTF());

        }
        // readLong consumes eight bytes, unlike the four-byte ints around it.
        badgeDetail.setAwardedAt(dataInputStream.readLong());
        badgeDetail.setLevel(dataInputStream.readInt());
        badgeDetail.setPoints(dataInputStream.readInt());
    }

}
