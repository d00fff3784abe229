/*
 * Static decoder that reads one big-endian int from the stream into a RegenInfo's rate.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * Decodes the RegenInfo record: the energy regeneration rate.
 */
public class RegenInfoCodec {

    /**
     * Reads exactly four bytes; if the stream ends early, readInt throws EOFException and the rate
     * is left unchanged.
     */
    public static final void read(RegenInfo regenInfo, DataInputStream in) throws IOException {
        regenInfo.setRate(in.readInt());
    }
}
