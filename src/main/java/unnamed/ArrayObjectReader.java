/*
 * Fills a BuffData from a stream: an optional ProductDetail parsed by ProductStreamReader, an
 * enabled value byte, then an optional int array. An absent part leaves its setter uncalled.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ArrayObjectReader {

	public static final void readFields(BuffData matchClient, DataInputStream inputStream) throws IOException {
        if (inputStream.readBoolean()) {
        	ProductDetail product = new ProductDetail();
            ProductStreamReader.read(product, inputStream);
            matchClient.setProductDetail(product);
        }
        matchClient.setEnabled(inputStream.readBoolean());
        if (inputStream.readBoolean()) {
            int length = readLength(inputStream);
            // The ints are gathered in a boxed list and then copied into a primitive array; a
            // length of 2 followed by the ints 7 and 9 sets values to {7, 9}, and a length of 0
            // sets an empty array.
            List<Integer> read = new ArrayList<Integer>();
            for (int i = 0; i < length; i++) {
                read.add(inputStream.readInt());
            }
            int[] values = new int[read.size()];
            for (int i = 0; i < values.length; i++) {
                values[i] = read.get(i);
            }
            matchClient.setValues(values);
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
