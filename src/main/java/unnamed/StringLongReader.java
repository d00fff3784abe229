/*
 * Fills a PrizeEntry from a stream as an optional name behind a boolean flag, then an 8-byte time
 * long.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class StringLongReader {

	public static final void readFields(PrizeEntry prizeEntry, DataInputStream inputStream) throws IOException {
        if (inputStream.readBoolean()) {
            prizeEntry.setName(inputStream.readUTF());
        }
        prizeEntry.setTime(inputStream.readLong());
    }
}
