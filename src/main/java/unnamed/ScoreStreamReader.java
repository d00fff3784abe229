/*
 * Reads score then rank as two four-byte ints into a ScoreDetail, eight bytes in all.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class ScoreStreamReader {

    public static final void read(ScoreDetail scoreDetail, DataInputStream dataInputStream) throws IOException {
        scoreDetail.setScore(dataInputStream.readInt());
        scoreDetail.setRank(dataInputStream.readInt());
    }

}
