/*
 * Reads a BatchEntry as two big-endian ints, id first and then count; the order must match the
 * sender's.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * Decodes one BatchEntry record: id and count.
 */
public class BatchEntryCodec {

    public static final void decode(BatchEntry batchEntry, DataInputStream in) throws IOException {
        batchEntry.setId(in.readInt());
        batchEntry.setCount(in.readInt());
    }
}
