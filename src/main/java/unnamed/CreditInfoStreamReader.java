/*
 * Reads one CreditInfo from the stream: the id, then a presence flag that gates the name.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * Decodes one CreditInfo record: id and name.
 */
public class CreditInfoStreamReader {

    public static final void read(CreditInfo creditInfo, DataInputStream in) throws IOException {
        creditInfo.setId(in.readInt());
        // A false flag leaves the name as it was.
        if (in.readBoolean()) {
            creditInfo.setName(in.readUTF());
        }
    }
}
