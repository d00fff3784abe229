/*
 * Decodes a CategoryDetail whose layout mixes mandatory ints with three optional strings and ends
 * with two booleans; each optional string is guarded by a one-byte presence flag read just before
 * it.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class CategoryStreamReader {

    public static final void read(CategoryDetail categoryDetail, DataInputStream dataInputStream) throws IOException {
        // If the flag is false no string bytes follow, so the next four bytes are read as the
        // parent id.
        if (dataInputStream.readBoolean()) {
            categoryDetail.setName(dataInputStream.readUTF());

        }
        categoryDetail.setParentId(dataInputStream.readInt());
        categoryDetail.setSortOrder(dataInputStream.readInt());
        categoryDetail.setDepth(dataInputStream.readInt());
        categoryDetail.setStatus(dataInputStream.readInt());
        categoryDetail.setCount(dataInputStream.readInt());

        if (dataInputStream.readBoolean()) {
            categoryDetail.setDescription(dataInputStream.readUTF());

        }
        if (dataInputStream.readBoolean()) {
            categoryDetail.setIconUrl(dataInputStream.readUTF());

        }
        categoryDetail.setLevel(dataInputStream.readInt());
        categoryDetail.setType(dataInputStream.readInt());
        // readBoolean treats any nonzero byte as true.
        categoryDetail.setVisible(dataInputStream.readBoolean());
        categoryDetail.setEnabled(dataInputStream.readBoolean());
    }

}
