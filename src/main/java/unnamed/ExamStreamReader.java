/*
 * Decodes an ExamDetail: an int id, optional title and description each behind a presence byte,
 * then six ints ending with the maximum attempts count.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class ExamStreamReader {

    public static final void read(ExamDetail examDetail, DataInputStream dataInputStream) throws IOException {
        examDetail.setId(dataInputStream.readInt());
        if (dataInputStream.readBoolean()) {
            examDetail.setTitle(dataInputStream.readUTF());

        }
        if (dataInputStream.readBoolean()) {
            examDetail.setDescription(dataInputStream.readUTF());

        }
        // Values are stored as read, with no range check, so a negative score or duration passes
        // through unchanged.
        examDetail.setScore(dataInputStream.readInt());
        examDetail.setDuration(dataInputStream.readInt());
        examDetail.setPassScore(dataInputStream.readInt());
        examDetail.setQuestionCount(dataInputStream.readInt());
        examDetail.setLevel(dataInputStream.readInt());
        examDetail.setMaxAttempts(dataInputStream.readInt());
    }

}
