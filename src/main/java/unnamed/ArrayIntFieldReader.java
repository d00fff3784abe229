/*
 * Fills a TargetActor from a stream in this fixed order: level, optional description, id, optional
 * name, type, count, status, then two optional arrays of BuffEntry. Each optional string is a
 * boolean flag followed by readUTF data. Each array is a flag, a non-negative length and a
 * presence flag per element, and OptionalStringIntReader parses the elements. No field carries a
 * tag, so the reads must stay in this order or every later value is misread.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ArrayIntFieldReader {

	public static final void readFields(TargetActor targetActor, DataInputStream inputStream) throws IOException {
		int i = 0;
        targetActor.setLevel(inputStream.readInt());
        if (inputStream.readBoolean()) {
            targetActor.setDescription(inputStream.readUTF());
        }
        targetActor.setId(inputStream.readInt());
        if (inputStream.readBoolean()) {
            targetActor.setName(inputStream.readUTF());
        }
        targetActor.setType(inputStream.readInt());
        targetActor.setCount(inputStream.readInt());
        targetActor.setStatus(inputStream.readInt());
        // The first array goes to setBuffEntries and the second to setOtherBuffEntries; both share
        // the same element layout and store a null slot for each element whose flag is false.
        if (inputStream.readBoolean()) {
            int length = readLength(inputStream);
            List<BuffEntry> list = new ArrayList<BuffEntry>();
            for (int i2 = 0; i2 < length; i2++) {
                BuffEntry entry = null;
                if (inputStream.readBoolean()) {
                    entry = new BuffEntry();
                    OptionalStringIntReader.readFields(entry, inputStream);
                }
                list.add(entry);
            }
            targetActor.setBuffEntries(list.toArray(new BuffEntry[list.size()]));
        }
        if (inputStream.readBoolean()) {
            int length2 = readLength(inputStream);
            List<BuffEntry> list2 = new ArrayList<BuffEntry>();
            for (; i < length2; i++) {
                BuffEntry entry = null;
                if (inputStream.readBoolean()) {
                    entry = new BuffEntry();
                    OptionalStringIntReader.readFields(entry, inputStream);
                }
                list2.add(entry);
            }
            targetActor.setOtherBuffEntries(list2.toArray(new BuffEntry[list2.size()]));
        }
    }

    private static int readLength(DataInputStream inputStream) throws IOException {
        int length = inputStream.readInt();
        if (length < 0) {
            throw new IOException("Negative array length: " + length);
        }
        return length;
    }
}
