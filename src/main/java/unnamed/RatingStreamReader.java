/*
 * Fills an ItemTemplate from the stream: an optional label, score and count ints, an optional
 * comment, min and max ints, and an active flag.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class RatingStreamReader {

    public static final void read(ItemTemplate template, DataInputStream dataInputStream) throws IOException {
        if (dataInputStream.readBoolean()) {
            template.setLabel(dataInputStream.readUTF());

        }
        template.setScore(dataInputStream.readInt());
        template.setCount(dataInputStream.readInt());
        if (dataInputStream.readBoolean()) {
            template.setComment(dataInputStream.readUTF());

        }
        template.setMin(dataInputStream.readInt());
        template.setMax(dataInputStream.readInt());
        // The final byte is read as a boolean value, not as a presence marker.
        template.setActive(dataInputStream.readBoolean());
    }

}
