/*
 * Reads a NoteDetail: id and author id as ints, an optional text, a visibility int and a pinned
 * flag.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class NoteStreamReader {

    public static final void read(NoteDetail noteDetail, DataInputStream dataInputStream) throws IOException {
        noteDetail.setId(dataInputStream.readInt());
        noteDetail.setAuthorId(dataInputStream.readInt());
        if (dataInputStream.readBoolean()) {
            noteDetail.setText(dataInputStream.readUTF());

        }
        noteDetail.setVisibility(dataInputStream.readInt());
        // Pinned is a single byte; any nonzero value reads as true.
        noteDetail.setPinned(dataInputStream.readBoolean());
    }

}
