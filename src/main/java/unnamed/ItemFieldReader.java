/*
 * Fills a ScoreEntry from a stream as a fixed run of ints broken by four optional strings:
 * description, title, name and icon. Each optional string is a boolean flag followed by readUTF
 * data. LongListFieldReader, NestedListFieldReader and NestedObjectReader call this for nested
 * entries, so any change to the order also changes the layout those readers expect.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class ItemFieldReader {

	public static final void readFields(ScoreEntry itemEntry, DataInputStream inputStream) throws IOException {
        itemEntry.setQuality(inputStream.readInt());
        itemEntry.setIndex(inputStream.readInt());
        itemEntry.setGold(inputStream.readInt());
        itemEntry.setType(inputStream.readInt());
        itemEntry.setScore(inputStream.readInt());
        // A false flag skips the string entirely, so only one byte is consumed and the setter is
        // not called.
        if (inputStream.readBoolean()) {
            itemEntry.setDescription(inputStream.readUTF());
        }
        if (inputStream.readBoolean()) {
            itemEntry.setTitle(inputStream.readUTF());
        }
        itemEntry.setValue(inputStream.readInt());
        itemEntry.setId(inputStream.readInt());
        itemEntry.setCount(inputStream.readInt());
        itemEntry.setRank(inputStream.readInt());
        itemEntry.setExp(inputStream.readInt());
        itemEntry.setStatus(inputStream.readInt());
        if (inputStream.readBoolean()) {
            itemEntry.setName(inputStream.readUTF());
        }
        itemEntry.setLevel(inputStream.readInt());
        itemEntry.setPower(inputStream.readInt());
        itemEntry.setStar(inputStream.readInt());
        if (inputStream.readBoolean()) {
            itemEntry.setIcon(inputStream.readUTF());
        }
        itemEntry.setLimit(inputStream.readInt());
        itemEntry.setProgress(inputStream.readInt());
        itemEntry.setFlag(inputStream.readInt());
    }
}
