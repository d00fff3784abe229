/*
 * Fills a RankData from a stream: an id int, an enabled byte, then an optional array of
 * BuffCardData. TimedLongReader parses each element and reads a fixed 44 bytes for every element
 * that is present.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ObjectListReader {

	public static final void readFields(RankData itemDetail, DataInputStream inputStream) throws IOException {
        itemDetail.setId(inputStream.readInt());
        itemDetail.setEnabled(inputStream.readBoolean());
        // The array is a presence flag, a non-negative count and one flag per element; a count of
        // 2 with flags true, true consumes 2 + 2×44 = 90 bytes after the count.
        if (inputStream.readBoolean()) {
        	int length = readLength(inputStream);
        	List<BuffCardData> buffCards = new ArrayList<BuffCardData>();
            for (int i = 0; i < length; i++) {
                BuffCardData buffCard = null;
                if (inputStream.readBoolean()) {
                    buffCard = new BuffCardData();
                    TimedLongReader.readFields(buffCard, inputStream);
                }
                buffCards.add(buffCard);
            }
            itemDetail.setBuffCards(buffCards.toArray(new BuffCardData[buffCards.size()]));
        }
    }

    private static int readLength(DataInputStream inputStream) throws IOException {
        int length = inputStream.readInt();
        if (length < 0) {
            throw new IOException("Negative array length: " + length);
        }
        return length;
    }
}
