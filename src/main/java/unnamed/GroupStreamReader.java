/*
 * Reads a GroupDetail: an int id, an optional name behind a presence byte, then the member count
 * as an int.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class GroupStreamReader {

    public static final void read(GroupDetail groupDetail, DataInputStream dataInputStream) throws IOException {
        groupDetail.setId(dataInputStream.readInt());
        if (dataInputStream.readBoolean()) {
            groupDetail.setName(dataInputStream.readUTF());

        }
        groupDetail.setMemberCount(dataInputStream.readInt());
    }

}
