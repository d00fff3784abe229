/*
 * Fills a TargetData from a stream: optional name, the status and id ints, optional icon, a value
 * int, optional description, the type and level ints, a time long, a count int and a final enabled
 * byte. Each optional string is a flag followed by readUTF data, while the closing boolean is a
 * stored value, not a flag.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class MultiIntFieldReader {

	public static final void readFields(TargetData targetId, DataInputStream inputStream) throws IOException {
        if (inputStream.readBoolean()) {
            targetId.setName(inputStream.readUTF());
        }
        targetId.setStatus(inputStream.readInt());
        targetId.setId(inputStream.readInt());
        if (inputStream.readBoolean()) {
            targetId.setIcon(inputStream.readUTF());
        }
        targetId.setValue(inputStream.readInt());
        if (inputStream.readBoolean()) {
            targetId.setDescription(inputStream.readUTF());
        }
        targetId.setType(inputStream.readInt());
        targetId.setLevel(inputStream.readInt());
        targetId.setTime(inputStream.readLong());
        targetId.setCount(inputStream.readInt());
        targetId.setEnabled(inputStream.readBoolean());
    }
}
