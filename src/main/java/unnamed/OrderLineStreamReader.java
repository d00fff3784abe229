/*
 * Reads an OrderLine: an int id, an optional sku, an optional AttachmentInfo decoded inline by
 * AttachmentInfoStreamReader, the quantity, then optional note and status strings.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class OrderLineStreamReader {

    public static final void read(OrderLine orderLine, DataInputStream dataInputStream) throws IOException {
        orderLine.setId(dataInputStream.readInt());
        if (dataInputStream.readBoolean()) {
            orderLine.setSku(dataInputStream.readUTF());

        }
        // Every optional part, string or nested object, costs one presence byte even when absent.
        if (dataInputStream.readBoolean()) {
            AttachmentInfo attachmentInfo = new AttachmentInfo();
            AttachmentInfoStreamReader.read(attachmentInfo, dataInputStream);
            orderLine.setAttachment(attachmentInfo);

        }
        orderLine.setQuantity(dataInputStream.readInt());
        if (dataInputStream.readBoolean()) {
            orderLine.setNote(dataInputStream.readUTF());

        }
        if (dataInputStream.readBoolean()) {
            // Status is read as a string here.
            orderLine.setStatus(dataInputStream.readUTF());

        }
    }

}
