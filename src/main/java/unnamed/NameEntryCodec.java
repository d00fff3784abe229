/*
 * Reads x and y as ints, then a flag, then the name only when the flag is true. An absent name
 * leaves the field untouched.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * Decodes one NameEntry record: tile and name.
 */
public class NameEntryCodec {

    public static final void read(NameEntry nameEntry, DataInputStream in) throws IOException {
        nameEntry.setX(in.readInt());
        nameEntry.setY(in.readInt());
        if (in.readBoolean()) {
            nameEntry.setName(in.readUTF());
        }
    }
}
