/*
 * Reads a TagList: an id int, an optional name, a count int, an optional label, then an order int,
 * each string behind its own presence byte.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class TagListStreamReader {

    public static final void read(TagList tagList, DataInputStream dataInputStream) throws IOException {
        tagList.setId(dataInputStream.readInt());
        if (dataInputStream.readBoolean()) {
            tagList.setName(dataInputStream.readUTF());

        }
        tagList.setCount(dataInputStream.readInt());
        if (dataInputStream.readBoolean()) {
            tagList.setLabel(dataInputStream.readUTF());

        }
        tagList.setOrder(dataInputStream.readInt());
    }

}
