/*
 * Fills a BuffEntry from a stream as an optional name (a flag, then readUTF data) followed by an
 * id int; ArrayIntFieldReader uses it for each array element.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class OptionalStringIntReader {

	public static final void readFields(BuffEntry buffEntry, DataInputStream inputStream) throws IOException {
		if (inputStream.readBoolean()) {
            buffEntry.setName(inputStream.readUTF());
        }
        buffEntry.setId(inputStream.readInt());
    }
}
