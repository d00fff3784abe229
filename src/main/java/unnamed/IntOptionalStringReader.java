/*
 * Fills a BattleActor from a stream as an id int, then a name that is read only when the boolean
 * flag before it is true.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class IntOptionalStringReader {

	public static final void readFields(BattleActor battleActor, DataInputStream inputStream) throws IOException {
        battleActor.setId(inputStream.readInt());
        if (inputStream.readBoolean()) {
            battleActor.setName(inputStream.readUTF());
        }
    }
}
