/*
 * Static decoder for the summary of two ints.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * Decodes one ScoreSummary record: total and count.
 */
public class ScoreSummaryReader {

    /**
     * Reads eight bytes, total first and then count, both big-endian; this order must match the
     * order the sender writes them in.
     */
    public static final void read(ScoreSummary scoreSummary, DataInputStream in) throws IOException {
        scoreSummary.setTotal(in.readInt());
        scoreSummary.setCount(in.readInt());
    }
}
