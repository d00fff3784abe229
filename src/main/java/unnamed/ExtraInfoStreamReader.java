/*
 * Reads the four optional strings in a fixed order, each behind a presence flag, then three ints
 * with no flags. The order must match the writer byte for byte.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * Decodes one ExtraInfo record, a charge product of a channel: code, product code,
 * name and custom code, amount, gold and price.
 */
public class ExtraInfoStreamReader {

    public static final void read(ExtraInfo extraInfo, DataInputStream in) throws IOException {
        if (in.readBoolean()) {
            extraInfo.setCode(in.readUTF());
        }
        if (in.readBoolean()) {
            extraInfo.setProductCode(in.readUTF());
        }
        if (in.readBoolean()) {
            extraInfo.setProductName(in.readUTF());
        }
        if (in.readBoolean()) {
            extraInfo.setCustomCode(in.readUTF());
        }
        extraInfo.setAmount(in.readInt());
        extraInfo.setGold(in.readInt());
        // The third int is money, which getPrice also returns.
        extraInfo.setMoney(in.readInt());
    }
}
