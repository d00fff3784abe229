/*
 * Fills a MailData2 from a stream: an id int, the time and startTime longs, then two optional
 * arrays of LiveBuffData parsed by NestedObjectReader. Each array is a presence flag, a
 * non-negative int length and one presence flag per element. A missing element becomes a null
 * slot, and a missing array leaves its setter uncalled.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class NestedIntLongReader {

	public static final void readFields(MailData2 mailDetail, DataInputStream inputStream) throws IOException {
		mailDetail.setId(inputStream.readInt());
		mailDetail.setTime(inputStream.readLong());
		mailDetail.setStartTime(inputStream.readLong());
		// The first array goes to setLiveBuffs and the second to setOtherLiveBuffs; when the outer
		// flag is true and the length is 0, an empty array is set rather than null.
		if (inputStream.readBoolean()) {
            int length = readLength(inputStream);
            List<LiveBuffData> liveBuffs = new ArrayList<LiveBuffData>();
            for (int i = 0; i < length; i++) {
                LiveBuffData liveBuff = null;
                if (inputStream.readBoolean()) {
                    liveBuff = new LiveBuffData();
                    NestedObjectReader.readFields(liveBuff, inputStream);
                }
                liveBuffs.add(liveBuff);
            }
            mailDetail.setLiveBuffs(liveBuffs.toArray(new LiveBuffData[liveBuffs.size()]));
        }
        if (inputStream.readBoolean()) {
            int length2 = readLength(inputStream);
            List<LiveBuffData> otherLiveBuffs = new ArrayList<LiveBuffData>();
            for (int i2 = 0; i2 < length2; i2++) {
                LiveBuffData liveBuff = null;
                if (inputStream.readBoolean()) {
                    liveBuff = new LiveBuffData();
                    NestedObjectReader.readFields(liveBuff, inputStream);
                }
                otherLiveBuffs.add(liveBuff);
            }
            mailDetail.setOtherLiveBuffs(otherLiveBuffs.toArray(new LiveBuffData[otherLiveBuffs.size()]));
        }
	}

	/**
	 * A negative count raises IOException, so a corrupt length stops the read instead of building
	 * a list.
	 */
	private static int readLength(DataInputStream inputStream) throws IOException {
		int length = inputStream.readInt();
		if (length < 0) {
			throw new IOException("Negative array length: " + length);
		}
		return length;
	}
}
