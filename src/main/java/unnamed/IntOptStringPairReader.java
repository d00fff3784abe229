/*
 * Fills a UserEntry from a stream as an id int followed by two optional strings, name and then
 * description, each preceded by its own presence flag.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class IntOptStringPairReader {

	public static final void readFields(UserEntry userEntry, DataInputStream inputStream) throws IOException {
		userEntry.setId(inputStream.readInt());
        if (inputStream.readBoolean()) {
            userEntry.setName(inputStream.readUTF());
        }
        if (inputStream.readBoolean()) {
            userEntry.setDescription(inputStream.readUTF());
        }
    }
}
