/*
 * Fills a StoryData from a stream: startTime, optional name, id, optional ProfileData, optional
 * ScoreEntry, time, optional ExtraData, type, and an optional array of SeatDetail.
 * ProfileStreamReader, ItemFieldReader, ExtraDataReader and SeatStreamReader read the nested
 * objects from the same stream. Each must consume exactly its own bytes for the next presence flag
 * to line up.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class NestedListFieldReader {

	public static final void readFields(StoryData storyData, DataInputStream inputStream) throws IOException {
        storyData.setStartTime(inputStream.readLong());
        if (inputStream.readBoolean()) {
            storyData.setName(inputStream.readUTF());
        }
        storyData.setId(inputStream.readInt());
        if (inputStream.readBoolean()) {
            ProfileData profileData = new ProfileData();
            ProfileStreamReader.read(profileData, inputStream);

            storyData.setProfileData(profileData);
        }
        if (inputStream.readBoolean()) {
        	ScoreEntry itemEntry = new ScoreEntry();
            ItemFieldReader.readFields(itemEntry, inputStream);
            storyData.setScoreEntry(itemEntry);
        }
        storyData.setTime(inputStream.readLong());
        if (inputStream.readBoolean()) {
            ExtraData extraData = new ExtraData();
            ExtraDataReader.read(extraData, inputStream);

            storyData.setExtraData(extraData);
        }
        storyData.setType(inputStream.readInt());
        // The array is a flag, a non-negative int length, then for each element a flag and, if
        // true, a SeatDetail; a length of 3 with flags true, true, false gives [seat, seat, null].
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
            storyData.setSeatDetails(list.toArray(new SeatDetail[list.size()]));
        }
    }

    /**
     * A negative length throws IOException; a length of zero gives an empty array.
     */
    private static int readLength(DataInputStream inputStream) throws IOException {
        int length = inputStream.readInt();
        if (length < 0) {
            throw new IOException("Negative array length: " + length);
        }
        return length;
    }
}
