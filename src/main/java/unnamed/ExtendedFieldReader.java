/*
 * Fills a RoomData from a stream in a fixed order that mixes ints, longs, one float and optional
 * strings. Each optional string is a boolean flag followed by readUTF data. The order of the reads
 * is the wire format, so moving any line shifts every later field. When a flag is false the
 * matching setter is never called, and that field keeps whatever value the object already held.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class ExtendedFieldReader {

	public static final void readFields(RoomData worldData, DataInputStream inputStream) throws IOException {
        if (inputStream.readBoolean()) {
            worldData.setRemark(inputStream.readUTF());
        }
        worldData.setStatus(inputStream.readInt());
        worldData.setTime(inputStream.readLong());
        worldData.setRank(inputStream.readInt());
        worldData.setExp(inputStream.readInt());
        worldData.setEndTime(inputStream.readLong());
        worldData.setCreateTime(inputStream.readLong());
        if (inputStream.readBoolean()) {
            worldData.setTitle(inputStream.readUTF());
        }
        if (inputStream.readBoolean()) {
            worldData.setDescription(inputStream.readUTF());
        }
        worldData.setStartTime(inputStream.readLong());
        if (inputStream.readBoolean()) {
            worldData.setName(inputStream.readUTF());
        }
        if (inputStream.readBoolean()) {
            worldData.setContent(inputStream.readUTF());
        }
        worldData.setScore(inputStream.readInt());
        if (inputStream.readBoolean()) {
            worldData.setIcon(inputStream.readUTF());
        }
        worldData.setType(inputStream.readInt());
        worldData.setCount(inputStream.readInt());
        worldData.setValue(inputStream.readInt());
        // The rate is read as a 4-byte IEEE 754 float rather than an int of the same size, so it
        // must stay between value and level.
        worldData.setRate(inputStream.readFloat());
        worldData.setLevel(inputStream.readInt());
        worldData.setIndex(inputStream.readInt());
        worldData.setStar(inputStream.readInt());
        worldData.setId(inputStream.readInt());
    }
}
