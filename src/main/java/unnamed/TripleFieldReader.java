/*
 * Fills a TaskEventData from a stream as three optional strings, description, icon and name, each
 * behind its own presence flag, with the id and type ints between them.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class TripleFieldReader {

	public static final void readFields(TaskEventData taskEventData, DataInputStream inputStream) throws IOException {
        if (inputStream.readBoolean()) {
            taskEventData.setDescription(inputStream.readUTF());
        }
        taskEventData.setId(inputStream.readInt());
        if (inputStream.readBoolean()) {
            taskEventData.setIcon(inputStream.readUTF());
        }
        taskEventData.setType(inputStream.readInt());
        if (inputStream.readBoolean()) {
            taskEventData.setName(inputStream.readUTF());
        }
    }
}
