/*
 * Reads a ResourceDetail: an optional url, a type int, an optional MIME type string, then the size
 * as an int.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class ResourceStreamReader {

    public static final void read(ResourceDetail resourceDetail, DataInputStream dataInputStream) throws IOException {
        if (dataInputStream.readBoolean()) {
            resourceDetail.setUrl(dataInputStream.readUTF());

        }
        resourceDetail.setType(dataInputStream.readInt());
        if (dataInputStream.readBoolean()) {
            resourceDetail.setMimeType(dataInputStream.readUTF());

        }
        // Size is a four-byte int, so it cannot exceed 2147483647.
        resourceDetail.setSize(dataInputStream.readInt());
    }

}
