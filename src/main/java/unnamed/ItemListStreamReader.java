/*
 * Reads an ItemList: an optional name behind a presence byte, then an optional Note array encoded
 * as a presence byte and an int count ahead of the entries.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ItemListStreamReader {
    public static final void read(ItemList itemList, DataInputStream dataInputStream) throws IOException {
        if (dataInputStream.readBoolean()) {
            itemList.setName(dataInputStream.readUTF());
        }

        // Each note has its own presence byte and is decoded by NoteStreamReader. Absent notes
        // stay null at their position.
        if (dataInputStream.readBoolean()) {
            int noteCount = dataInputStream.readInt();
            // A negative count throws IOException; zero gives an empty, non-null array once the
            // outer flag is true.
            if (noteCount < 0) {
                throw new IOException("Invalid array length: " + noteCount);
            }
            List<Note> noteList = new ArrayList<Note>();
            for (int i = 0; i < noteCount; i++) {
                Note note = null;
                if (dataInputStream.readBoolean()) {
                    note = new Note();
                    NoteStreamReader.read(note, dataInputStream);
                }
                noteList.add(note);
            }
            // The list is copied into an array sized to the count, since setNotes takes a Note
            // array.
            Note[] notes = noteList.toArray(new Note[noteList.size()]);
            itemList.setNotes(notes);
        }
    }

}
