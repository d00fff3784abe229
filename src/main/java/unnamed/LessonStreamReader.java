/*
 * Reads a LessonDetail: an int id, an optional title, duration and order as ints, an eight-byte
 * start time, then status.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class LessonStreamReader {

    public static final void read(LessonDetail lessonDetail, DataInputStream dataInputStream) throws IOException {
        lessonDetail.setId(dataInputStream.readInt());
        if (dataInputStream.readBoolean()) {
            lessonDetail.setTitle(dataInputStream.readUTF());

        }
        lessonDetail.setDuration(dataInputStream.readInt());
        lessonDetail.setOrder(dataInputStream.readInt());
        // This is the only eight-byte read in the record.
        lessonDetail.setStartTime(dataInputStream.readLong());
        lessonDetail.setStatus(dataInputStream.readInt());
    }

}
