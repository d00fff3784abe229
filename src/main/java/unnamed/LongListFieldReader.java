/*
 * Fills a LiveActor from a stream: optional name, id, optional description, time, an optional
 * ProfileData and an optional ScoreEntry, startTime, an enabled boolean, then two optional arrays
 * of LiveBuffData. ProfileStreamReader, ItemFieldReader and NestedObjectReader parse the nested
 * objects, and each must consume exactly its own bytes for the next flag to be read correctly.
 * NestedObjectReader in turn reads ScoreEntry and SeatDetail data, so one LiveActor can span
 * several levels of nesting.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class LongListFieldReader {

	public static final void readFields(LiveActor liveActor, DataInputStream inputStream) throws IOException {
		int i = 0;
        if (inputStream.readBoolean()) {
            liveActor.setName(inputStream.readUTF());
        }
        liveActor.setId(inputStream.readInt());
        if (inputStream.readBoolean()) {
            liveActor.setDescription(inputStream.readUTF());
        }
        liveActor.setTime(inputStream.readLong());
        if (inputStream.readBoolean()) {
            ProfileData profileData = new ProfileData();
            ProfileStreamReader.read(profileData, inputStream);

            liveActor.setProfileData(profileData);
        }
        if (inputStream.readBoolean()) {
        	ScoreEntry itemEntry = new ScoreEntry();
            ItemFieldReader.readFields(itemEntry, inputStream);
            liveActor.setScoreEntry(itemEntry);
        }
        liveActor.setStartTime(inputStream.readLong());
        liveActor.setEnabled(inputStream.readBoolean());
        // Each array is a presence flag, a non-negative int length and one flag per element; a
        // length of 2 with flags false, true hands the setter [null, buff]. The first array goes
        // to setLiveBuffs and the second to setOtherLiveBuffs.
        if (inputStream.readBoolean()) {
            int length = readLength(inputStream);
            List<LiveBuffData> list = new ArrayList<LiveBuffData>();
            for (int i2 = 0; i2 < length; i2++) {
                LiveBuffData entry = null;
                if (inputStream.readBoolean()) {
                    entry = new LiveBuffData();
                    NestedObjectReader.readFields(entry, inputStream);
                }
                list.add(entry);
            }
            liveActor.setLiveBuffs(list.toArray(new LiveBuffData[list.size()]));
        }
        if (inputStream.readBoolean()) {
            int length2 = readLength(inputStream);
            List<LiveBuffData> list2 = new ArrayList<LiveBuffData>();
            for (; i < length2; i++) {
                LiveBuffData entry = null;
                if (inputStream.readBoolean()) {
                    entry = new LiveBuffData();
                    NestedObjectReader.readFields(entry, inputStream);
                }
                list2.add(entry);
            }
            liveActor.setOtherLiveBuffs(list2.toArray(new LiveBuffData[list2.size()]));
        }
    }

    /**
     * A negative count stops the read with IOException before any element is read.
     */
    private static int readLength(DataInputStream inputStream) throws IOException {
        int length = inputStream.readInt();
        if (length < 0) {
            throw new IOException("Negative array length: " + length);
        }
        return length;
    }
}
