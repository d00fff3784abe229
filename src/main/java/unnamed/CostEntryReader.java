/*
 * Reads two big-endian ints, type first and then amount, so the stream must be at the start of the
 * record and ends eight bytes later.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * Decodes one CostEntry record: type and amount.
 */
public class CostEntryReader {

    public static final void read(CostEntry costEntry, DataInputStream in) throws IOException {
        costEntry.setType(in.readInt());
        costEntry.setAmount(in.readInt());
    }
}
