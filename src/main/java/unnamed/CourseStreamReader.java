/*
 * Fills a CountEntry from the stream: two ints, an optional title, three ints, an optional note
 * and three closing ints, each optional string behind a presence byte.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class CourseStreamReader {

    public static final void read(CountEntry countEntry, DataInputStream dataInputStream) throws IOException {
        countEntry.setId(dataInputStream.readInt());
        countEntry.setCourseId(dataInputStream.readInt());
        if (dataInputStream.readBoolean()) {
            countEntry.setTitle(dataInputStream.readUTF());

        }
        countEntry.setSeq(dataInputStream.readInt());
        countEntry.setCount(dataInputStream.readInt());
        countEntry.setMode(dataInputStream.readInt());
        // With both strings absent the record is eight ints plus two flag bytes, 34 bytes.
        if (dataInputStream.readBoolean()) {
            countEntry.setNote(dataInputStream.readUTF());

        }
        countEntry.setTotal(dataInputStream.readInt());
        countEntry.setIndex(dataInputStream.readInt());
        countEntry.setWeight(dataInputStream.readInt());
    }

}
