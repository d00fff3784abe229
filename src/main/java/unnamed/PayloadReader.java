/*
 * Fills a RecordTarget from a DataInputStream in a fixed order (id, title, attachment, count,
 * description, note), so the stream must have been written in exactly that order.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class PayloadReader
{
    public static final void readOptionalFields(RecordTarget result, DataInputStream dataInputStream) throws IOException
    {
        result.setId(dataInputStream.readInt());
        // each optional field is preceded by a presence flag
        if (dataInputStream.readBoolean()) result.setTitle(dataInputStream.readUTF());
        if (dataInputStream.readBoolean())
        {
            Attachment att = new Attachment();
            // The attachment's bytes are read inline here, so count is read only after this nested
            // read finishes.
            AttachmentStreamReader.read(att, dataInputStream);
            result.setAttachment(att);
        }
        result.setCount(dataInputStream.readInt());
        if (dataInputStream.readBoolean())
            result.setDescription(dataInputStream.readUTF());

        if (dataInputStream.readBoolean())
            result.setNote(dataInputStream.readUTF());
    }
}
