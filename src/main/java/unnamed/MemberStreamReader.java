/*
 * Reads a MemberDetail: an optional name behind a presence byte first, then the id and role as two
 * ints.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class MemberStreamReader {

    public static final void read(MemberDetail memberDetail, DataInputStream dataInputStream) throws IOException {
        if (dataInputStream.readBoolean()) {
            memberDetail.setName(dataInputStream.readUTF());

        }
        memberDetail.setId(dataInputStream.readInt());
        memberDetail.setRole(dataInputStream.readInt());
    }

}
