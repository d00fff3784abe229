/*
 * Fills an AddressDetail from a binary stream: three optional strings, each preceded by a presence
 * byte, followed by five mandatory ints read in a fixed order.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class AddressStreamReader {

    public static final void read(AddressDetail addressDetail, DataInputStream dataInputStream) throws IOException {
        // A false presence byte skips the setter, so the street keeps whatever value the object
        // already held.
        if (dataInputStream.readBoolean()) {
            addressDetail.setStreet(dataInputStream.readUTF());

        }
        if (dataInputStream.readBoolean()) {
            addressDetail.setCity(dataInputStream.readUTF());

        }
        if (dataInputStream.readBoolean()) {
            addressDetail.setState(dataInputStream.readUTF());

        }
        addressDetail.setZip(dataInputStream.readInt());
        addressDetail.setUnit(dataInputStream.readInt());
        addressDetail.setLatitude(dataInputStream.readInt());
        addressDetail.setLongitude(dataInputStream.readInt());
        addressDetail.setType(dataInputStream.readInt());
    }

}
