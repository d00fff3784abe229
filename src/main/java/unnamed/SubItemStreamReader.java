/*
 * Reads a SubItem: id, order and quantity as ints, then an optional note behind a presence byte;
 * both array loops in ItemDetailStreamReader call it.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class SubItemStreamReader {

    public static final void read(SubItem subItem, DataInputStream dataInputStream) throws IOException {
        subItem.setId(dataInputStream.readInt());
        subItem.setOrder(dataInputStream.readInt());
        subItem.setQuantity(dataInputStream.readInt());
        if (dataInputStream.readBoolean()) {
            subItem.setNote(dataInputStream.readUTF());

        }
    }

}
