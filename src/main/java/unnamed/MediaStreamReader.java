/*
 * Reads a MediaDetail: an optional title, width and height as ints, then optional url and type
 * strings, each string preceded by its own presence byte.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class MediaStreamReader {

    public static final void read(MediaDetail mediaDetail, DataInputStream dataInputStream) throws IOException {
        if (dataInputStream.readBoolean()) {
            mediaDetail.setTitle(dataInputStream.readUTF());

        }
        mediaDetail.setWidth(dataInputStream.readInt());
        mediaDetail.setHeight(dataInputStream.readInt());
        if (dataInputStream.readBoolean()) {
            mediaDetail.setUrl(dataInputStream.readUTF());

        }
        if (dataInputStream.readBoolean()) {
            // The type here is a string read by readUTF, not an int.
            mediaDetail.setType(dataInputStream.readUTF());

        }
    }

}
