/*
 * Reads source id, target id and weight as three four-byte ints into a LinkDetail, twelve bytes
 * with no optional parts.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class LinkStreamReader {

    public static final void read(LinkDetail linkDetail, DataInputStream dataInputStream) throws IOException {
        linkDetail.setSourceId(dataInputStream.readInt());
        linkDetail.setTargetId(dataInputStream.readInt());
        linkDetail.setWeight(dataInputStream.readInt());
    }

}
