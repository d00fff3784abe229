/*
 * Fills a MapObject from a stream in exactly this order: a startTime long, optional name, id int,
 * optional description, a time long, then the type, level, count, status and value ints. Each
 * optional string is a boolean flag followed by readUTF data.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class LongIntFieldReader {

	public static final void readFields(MapObject shopEntry, DataInputStream inputStream) throws IOException {
        shopEntry.setStartTime(inputStream.readLong());
        if (inputStream.readBoolean()) {
            shopEntry.setName(inputStream.readUTF());
        }
        shopEntry.setId(inputStream.readInt());
        if (inputStream.readBoolean()) {
            shopEntry.setDescription(inputStream.readUTF());
        }
        shopEntry.setTime(inputStream.readLong());
        shopEntry.setType(inputStream.readInt());
        shopEntry.setLevel(inputStream.readInt());
        shopEntry.setCount(inputStream.readInt());
        shopEntry.setStatus(inputStream.readInt());
        shopEntry.setValue(inputStream.readInt());
    }
}
