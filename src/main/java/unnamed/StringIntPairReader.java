/*
 * Fills a PlayerActor from a stream as a name that is read only when its leading flag is true,
 * followed by the id and type ints.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class StringIntPairReader {

	public static final void readFields(PlayerActor playerActor, DataInputStream inputStream) throws IOException {
        if (inputStream.readBoolean()) {
            playerActor.setName(inputStream.readUTF());
        }
        playerActor.setId(inputStream.readInt());
        playerActor.setType(inputStream.readInt());
    }
}
