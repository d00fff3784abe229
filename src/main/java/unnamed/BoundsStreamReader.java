/*
 * Reads top then left as two four-byte ints into a BoundsDetail; fewer than eight bytes makes
 * readInt throw EOFException.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class BoundsStreamReader {

    public static final void read(BoundsDetail boundsDetail, DataInputStream dataInputStream) throws IOException {
        boundsDetail.setTop(dataInputStream.readInt());
        boundsDetail.setLeft(dataInputStream.readInt());
    }

}
