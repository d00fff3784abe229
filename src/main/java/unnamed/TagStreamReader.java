/*
 * Reads a TagDetail: an int id, then an optional label read only when the following presence byte
 * is true.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class TagStreamReader {

    public static final void read(TagDetail tagDetail, DataInputStream dataInputStream) throws IOException {
        tagDetail.setId(dataInputStream.readInt());
        if (dataInputStream.readBoolean()) {
            tagDetail.setLabel(dataInputStream.readUTF());

        }
    }

}
