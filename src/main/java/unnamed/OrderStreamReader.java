/*
 * Reads an OrderDetail: user id, optional note, an optional OrderLine decoded by
 * OrderLineStreamReader, which may in turn read an AttachmentInfo, then optional currency and the
 * amount.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class OrderStreamReader {

    public static final void read(OrderDetail orderDetail, DataInputStream dataInputStream) throws IOException {
        orderDetail.setUserId(dataInputStream.readInt());
        if (dataInputStream.readBoolean()) {
            orderDetail.setNote(dataInputStream.readUTF());

        }
        if (dataInputStream.readBoolean()) {
            // Nested decoding consumes the whole line before the currency flag is read.
            OrderLine orderLine = new OrderLine();
            OrderLineStreamReader.read(orderLine, dataInputStream);
            orderDetail.setOrderLine(orderLine);

        }
        if (dataInputStream.readBoolean()) {
            orderDetail.setCurrency(dataInputStream.readUTF());

        }
        orderDetail.setAmount(dataInputStream.readInt());
    }

}
