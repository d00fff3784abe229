/*
 * Fills a QuestData from a stream: the type, level, id, count and status ints, followed by an
 * optional array of ResourceDetail with each element parsed by ResourceStreamReader.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ObjectArrayFieldReader {

	public static final void readFields(QuestData dropData, DataInputStream inputStream) throws IOException {
	    dropData.setType(inputStream.readInt());
	    dropData.setLevel(inputStream.readInt());
	    dropData.setId(inputStream.readInt());
	    dropData.setCount(inputStream.readInt());
	    dropData.setStatus(inputStream.readInt());
	    // A false outer flag leaves setResourceDetails uncalled; when it is true, a count of 2
	    // with element flags true, false gives [resource, null].
	    if (inputStream.readBoolean()) {
	        int length = readLength(inputStream);
	        List<ResourceDetail> resources = new ArrayList<ResourceDetail>();
	        for (int i = 0; i < length; i++) {
	            ResourceDetail resource = null;
	            if (inputStream.readBoolean()) {
	            	 resource = new ResourceDetail();
	                 ResourceStreamReader.read(resource, inputStream);
	            }
	            resources.add(resource);
	        }
	        dropData.setResourceDetails(resources.toArray(new ResourceDetail[resources.size()]));
	    }
	}

	/**
	 * A negative count is rejected with IOException before the list is built.
	 */
	private static int readLength(DataInputStream inputStream) throws IOException {
	    int length = inputStream.readInt();
	    if (length < 0) {
	        throw new IOException("Negative array length: " + length);
	    }
	    return length;
	}
}
