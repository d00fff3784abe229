/*
 * Fills a Credit from a stream as an id int, then a name that is read only when its leading flag
 * is true, then a type int.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class IntOptStringIntReader {

	public static final void readFields(Credit skillInfo, DataInputStream inputStream) throws IOException {
	    skillInfo.setId(inputStream.readInt());
	    if (inputStream.readBoolean()) {
	        skillInfo.setName(inputStream.readUTF());
	    }
	    skillInfo.setType(inputStream.readInt());
	}
}
