/*
 * Fills a MatchEndData from a binary stream that holds two optional arrays, card groups and then
 * cost entries. Each array is a presence flag, a non-negative int length and, for each element,
 * its own presence flag followed by that element's fields. CardGroupReader and CostEntryReader
 * parse the elements and must consume exactly their own bytes, or the next flag is read from the
 * wrong place. An absent array leaves its setter uncalled, and an absent element becomes a null
 * slot.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ArrayFieldReader {

	public static final void readFields(MatchEndData matchEndData, DataInputStream inputStream) throws IOException {
        int i = 0;
        if (inputStream.readBoolean()) {
        	int length = readLength(inputStream);
        	List<CardGroup> cardGroups = new ArrayList<CardGroup>();
            for (int i2 = 0; i2 < length; i2++) {
                CardGroup cardGroup = null;
                // A false element flag stores null, so a length of 3 with flags true, false, true
                // gives [group, null, group].
                if (inputStream.readBoolean()) {
                    cardGroup = new CardGroup();
                    CardGroupReader.read(cardGroup, inputStream);
                }
                cardGroups.add(cardGroup);
            }
            matchEndData.setCardGroups(cardGroups.toArray(new CardGroup[cardGroups.size()]));
        }
        if (inputStream.readBoolean()) {
        	int length2 = readLength(inputStream);
        	List<CostEntry> costs = new ArrayList<CostEntry>();
            for (; i < length2; i++) {
                CostEntry cost = null;
                if (inputStream.readBoolean()) {
                    cost = new CostEntry();
                    CostEntryReader.read(cost, inputStream);
                }
                costs.add(cost);
            }
            matchEndData.setCostEntries(costs.toArray(new CostEntry[costs.size()]));
        }
    }

    /**
     * Reads the 4-byte big-endian count and rejects a negative value with IOException before any
     * list is built; a count of zero gives an empty array, not null.
     */
    private static int readLength(DataInputStream inputStream) throws IOException {
        int length = inputStream.readInt();
        if (length < 0) {
            throw new IOException("Negative array length: " + length);
        }
        return length;
    }
}
