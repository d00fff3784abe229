/*
 * Reads five ints into a LevelDetail, 20 bytes, in the order min score, max score, rank, id, tier,
 * storing each as read.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class LevelStreamReader {

    public static final void read(LevelDetail levelDetail, DataInputStream dataInputStream) throws IOException {
        levelDetail.setMinScore(dataInputStream.readInt());
        levelDetail.setMaxScore(dataInputStream.readInt());
        levelDetail.setRank(dataInputStream.readInt());
        levelDetail.setId(dataInputStream.readInt());
        levelDetail.setTier(dataInputStream.readInt());
    }

}
