/*
 * Fills a ChildEntry from a stream: six optional strings with the type and id ints between them,
 * then two plain booleans for enabled and visible.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class FlagStringReader {

	public static final void readFields(ChildEntry userEntry, DataInputStream inputStream) throws IOException {
        if (inputStream.readBoolean()) {
            userEntry.setContent(inputStream.readUTF());
        }
        userEntry.setType(inputStream.readInt());
        if (inputStream.readBoolean()) {
            userEntry.setDescription(inputStream.readUTF());
        }
        if (inputStream.readBoolean()) {
            userEntry.setTitle(inputStream.readUTF());
        }
        userEntry.setId(inputStream.readInt());
        if (inputStream.readBoolean()) {
            userEntry.setIcon(inputStream.readUTF());
        }
        if (inputStream.readBoolean()) {
            userEntry.setRemark(inputStream.readUTF());
        }
        if (inputStream.readBoolean()) {
            userEntry.setName(inputStream.readUTF());
        }
        // These two booleans are stored values, not presence flags; each takes one byte, and any
        // nonzero byte reads as true.
        userEntry.setEnabled(inputStream.readBoolean());
        userEntry.setVisible(inputStream.readBoolean());
    }
}
