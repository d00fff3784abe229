/*
 * Fills a ListEntry from a stream: an optional name, the rank, value, count and index ints, an
 * optional description, then the level, type, status and id ints. Each optional string is a
 * boolean flag followed by readUTF data, and a false flag leaves that setter uncalled.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class QueryFieldReader {

	public static final void readFields(ListEntry userData, DataInputStream inputStream) throws IOException {
        if (inputStream.readBoolean()) {
            userData.setName(inputStream.readUTF());
        }
        userData.setRank(inputStream.readInt());
        userData.setValue(inputStream.readInt());
        userData.setCount(inputStream.readInt());
        userData.setIndex(inputStream.readInt());
        if (inputStream.readBoolean()) {
            userData.setDescription(inputStream.readUTF());
        }
        userData.setLevel(inputStream.readInt());
        userData.setType(inputStream.readInt());
        userData.setStatus(inputStream.readInt());
        userData.setId(inputStream.readInt());
    }
}
