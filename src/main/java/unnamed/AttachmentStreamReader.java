/*
 * Decodes an AttachmentDetail, handing the optional nested AttachmentInfo to
 * AttachmentInfoStreamReader on the same stream, so its bytes sit inline between the url and the
 * size.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class AttachmentStreamReader {

    public static final void read(AttachmentDetail attachmentDetail, DataInputStream dataInputStream) throws IOException {
        if (dataInputStream.readBoolean()) {
            attachmentDetail.setUrl(dataInputStream.readUTF());

        }
        if (dataInputStream.readBoolean()) {
            // A fresh AttachmentInfo is built only when its presence byte is true.
            AttachmentInfo attachmentInfo = new AttachmentInfo();
            AttachmentInfoStreamReader.read(attachmentInfo, dataInputStream);
            attachmentDetail.setAttachment(attachmentInfo);

        }
        attachmentDetail.setSize(dataInputStream.readInt());
        attachmentDetail.setKind(dataInputStream.readInt());
    }

}
