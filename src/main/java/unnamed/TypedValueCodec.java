/*
 * Reads two big-endian ints straight into the TypedValue's fields, type first and then value. A
 * stream that ends early throws an IOException.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * Decodes one TypedValue record: type and value.
 */
public class TypedValueCodec {

    public static final void read(TypedValue typedValue, DataInputStream in) throws IOException {
        typedValue.type = in.readInt();
        typedValue.value = in.readInt();
    }
}
