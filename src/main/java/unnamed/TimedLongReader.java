/*
 * Fills a BuffCardData from a stream with a fixed 44-byte record: the createTime, startTime, time
 * and endTime longs, with the level, type and id ints between them. ObjectListReader calls it for
 * each array element.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class TimedLongReader {

	public static final void readFields(BuffCardData buffCardData, DataInputStream inputStream) throws IOException {
	    buffCardData.setCreateTime(inputStream.readLong());
	    buffCardData.setLevel(inputStream.readInt());
	    buffCardData.setStartTime(inputStream.readLong());
	    buffCardData.setTime(inputStream.readLong());
	    buffCardData.setType(inputStream.readInt());
	    buffCardData.setEndTime(inputStream.readLong());
	    buffCardData.setId(inputStream.readInt());
	}
}
