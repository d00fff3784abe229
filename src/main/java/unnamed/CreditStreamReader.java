/*
 * Reads a CreditDetail whose optional CreditInfo is decoded in place by CreditInfoStreamReader,
 * followed by three ints and a primary flag.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class CreditStreamReader {

    public static final void read(CreditDetail creditDetail, DataInputStream dataInputStream) throws IOException {
        if (dataInputStream.readBoolean()) {
            // The nested reader must consume exactly its own bytes, or role and the later fields
            // are read from the wrong offset.
            CreditInfo creditInfo = new CreditInfo();
            CreditInfoStreamReader.read(creditInfo, dataInputStream);
            creditDetail.setCredit(creditInfo);

        }
        creditDetail.setRole(dataInputStream.readInt());
        creditDetail.setAmount(dataInputStream.readInt());
        creditDetail.setSeq(dataInputStream.readInt());
        creditDetail.setPrimary(dataInputStream.readBoolean());
    }

}
