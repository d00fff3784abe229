/*
 * Fills a TaskEndData from a stream with one long, fixed-order run of ints, longs, optional
 * strings and two plain booleans. Nothing in the stream names a field, so each read depends on
 * every earlier read having consumed exactly its bytes. Reading an int where a long belongs would
 * misread every value after it. Each optional string is a presence flag followed by readUTF data,
 * and a false flag leaves that setter uncalled.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class LargeFieldReader {

	public static final void readFields(TaskEndData taskEndData, DataInputStream inputStream) throws IOException {
        if (inputStream.readBoolean()) {
            taskEndData.setContent(inputStream.readUTF());
        }
        // Longs take 8 bytes each: endTime and createTime come straight after the content string,
        // and time and startTime appear further down.
        taskEndData.setEndTime(inputStream.readLong());
        taskEndData.setCreateTime(inputStream.readLong());
        taskEndData.setId(inputStream.readInt());
        if (inputStream.readBoolean()) {
            taskEndData.setName(inputStream.readUTF());
        }
        taskEndData.setStar(inputStream.readInt());
        taskEndData.setValue(inputStream.readInt());
        taskEndData.setScore(inputStream.readInt());
        taskEndData.setFlag(inputStream.readInt());
        if (inputStream.readBoolean()) {
            taskEndData.setRemark(inputStream.readUTF());
        }
        taskEndData.setProgress(inputStream.readInt());
        if (inputStream.readBoolean()) {
            taskEndData.setTitle(inputStream.readUTF());
        }
        taskEndData.setStatus(inputStream.readInt());
        taskEndData.setExp(inputStream.readInt());
        taskEndData.setIndex(inputStream.readInt());
        taskEndData.setLimit(inputStream.readInt());
        taskEndData.setGold(inputStream.readInt());
        taskEndData.setTime(inputStream.readLong());
        if (inputStream.readBoolean()) {
            taskEndData.setIcon(inputStream.readUTF());
        }
        taskEndData.setStartTime(inputStream.readLong());
        taskEndData.setCount(inputStream.readInt());
        if (inputStream.readBoolean()) {
            taskEndData.setDescription(inputStream.readUTF());
        }
        taskEndData.setPower(inputStream.readInt());
        taskEndData.setRank(inputStream.readInt());
        taskEndData.setQuality(inputStream.readInt());
        taskEndData.setType(inputStream.readInt());
        taskEndData.setLevel(inputStream.readInt());
        // visible and enabled are stored booleans, not presence flags, and they come before the
        // extra string's own flag; the final mode int closes the record.
        taskEndData.setVisible(inputStream.readBoolean());
        taskEndData.setEnabled(inputStream.readBoolean());
        if (inputStream.readBoolean()) {
            taskEndData.setExtra(inputStream.readUTF());
        }
        taskEndData.setMode(inputStream.readInt());
    }
}
