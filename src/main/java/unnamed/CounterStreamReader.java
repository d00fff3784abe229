/*
 * Reads a CounterDetail with no optional parts: six eight-byte longs followed by six four-byte
 * ints, 72 bytes in total.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class CounterStreamReader {

    public static final void read(CounterDetail counterDetail, DataInputStream dataInputStream) throws IOException {
        counterDetail.setCreatedAt(dataInputStream.readLong());
        counterDetail.setUpdatedAt(dataInputStream.readLong());
        counterDetail.setViews(dataInputStream.readLong());
        counterDetail.setLikes(dataInputStream.readLong());
        counterDetail.setShares(dataInputStream.readLong());
        counterDetail.setComments(dataInputStream.readLong());
        // The ints begin at byte offset 48, after the six longs; with no presence flags every
        // field sits at a fixed offset.
        counterDetail.setStatus(dataInputStream.readInt());
        counterDetail.setType(dataInputStream.readInt());
        counterDetail.setRank(dataInputStream.readInt());
        counterDetail.setSlot(dataInputStream.readInt());
        counterDetail.setGroup(dataInputStream.readInt());
        counterDetail.setOrder(dataInputStream.readInt());
    }

}
