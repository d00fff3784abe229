/*
 * Reads five ints into a RoomDetail in the order floor, capacity, id, width, height, twenty bytes
 * with no optional parts.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class RoomStreamReader {

    public static final void read(RoomDetail roomDetail, DataInputStream dataInputStream) throws IOException {
        roomDetail.setFloor(dataInputStream.readInt());
        roomDetail.setCapacity(dataInputStream.readInt());
        roomDetail.setId(dataInputStream.readInt());
        roomDetail.setWidth(dataInputStream.readInt());
        roomDetail.setHeight(dataInputStream.readInt());
    }

}
