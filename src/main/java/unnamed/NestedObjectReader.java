/*
 * Fills a LiveBuffData from a stream: an id int, an optional ScoreEntry via ItemFieldReader, a
 * time long, then an optional SeatDetail array via SeatStreamReader. LongListFieldReader and
 * NestedIntLongReader call it once for each present array element, so its byte layout is part of
 * theirs.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class NestedObjectReader {

	public static final void readFields(LiveBuffData liveBuffData, DataInputStream inputStream) throws IOException {
        liveBuffData.setId(inputStream.readInt());
        if (inputStream.readBoolean()) {
        	ScoreEntry itemEntry = new ScoreEntry();
            ItemFieldReader.readFields(itemEntry, inputStream);
            liveBuffData.setScoreEntry(itemEntry);
        }
        liveBuffData.setTime(inputStream.readLong());
        // The array is a presence flag, a non-negative int count and one flag per element, with a
        // null slot for each element whose flag is false.
        if (inputStream.readBoolean()) {
            int length = readLength(inputStream);
            List<SeatDetail> list = new ArrayList<SeatDetail>();
            for (int i = 0; i < length; i++) {
                SeatDetail seatDetail = null;
                if (inputStream.readBoolean()) {
                    seatDetail = new SeatDetail();
                    SeatStreamReader.read(seatDetail, inputStream);
                }
                list.add(seatDetail);
            }
            liveBuffData.setSeatDetails(list.toArray(new SeatDetail[list.size()]));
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
