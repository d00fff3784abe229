/*
 * Fills a CardGroup from the stream: an int id, then a flag, and only if that flag is true a UTF
 * name; otherwise the name is left as it was.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * Decodes one CardGroup record: id and name.
 */
public class CardGroupReader {

    public static final void read(CardGroup cardGroup, DataInputStream in) throws IOException {
        cardGroup.setId(in.readInt());
        if (in.readBoolean()) {
            cardGroup.setName(in.readUTF());
        }
    }
}
