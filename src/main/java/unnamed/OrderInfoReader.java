/*
 * Reads three flag-prefixed strings, in fixed order, into OrderInfo's public fields. A false flag
 * skips the string and leaves its field as it was: flags true, false, true set only payOrderId and
 * goodsDesc.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * Decodes one OrderInfo record of the game's order messages: the pay order id, the goods name and
 * the goods description, each an optional string.
 */
public class OrderInfoReader {

    public static final void read(OrderInfo orderInfo, DataInputStream in) throws IOException {
        if (in.readBoolean()) {
            orderInfo.payOrderId = in.readUTF();
        }
        if (in.readBoolean()) {
            orderInfo.goodsName = in.readUTF();
        }
        if (in.readBoolean()) {
            orderInfo.goodsDesc = in.readUTF();
        }
    }
}
