/*
 * Reads a key, then a value, each preceded by a boolean presence flag. An absent string leaves its
 * field untouched.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * Decodes one ExtraData record: a key and its value.
 */
public class ExtraDataReader {

    public static final void read(ExtraData extraData, DataInputStream in) throws IOException {
        if (in.readBoolean()) {
            extraData.setKey(in.readUTF());
        }
        if (in.readBoolean()) {
            extraData.setValue(in.readUTF());
        }
    }
}
