/*
 * Reads an AttachmentInfo as a presence flag, then the UTF name only when the flag is true, then
 * an int size; a false flag leaves the name unset.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * Decodes one AttachmentInfo record: name and size.
 */
public class AttachmentInfoStreamReader {

    public static final void read(AttachmentInfo attachmentInfo, DataInputStream in) throws IOException {
        if (in.readBoolean()) {
            attachmentInfo.setName(in.readUTF());
        }
        attachmentInfo.setSize(in.readInt());
    }
}
