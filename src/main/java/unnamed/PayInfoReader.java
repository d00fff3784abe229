/*
 * Reads a presence flag, then the UTF order number only when the flag is true, then an int amount.
 * A false flag leaves the order number unchanged.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * Decodes one PayInfo record: order number and amount.
 */
public class PayInfoReader {

    public static final void read(PayInfo payInfo, DataInputStream in) throws IOException {
        if (in.readBoolean()) {
            payInfo.setOrderNo(in.readUTF());
        }
        payInfo.setAmount(in.readInt());
    }
}
