/*
 * Reads a SeatDetail: row, number and column ints, an optional label behind a presence byte, then
 * status and zone ints.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class SeatStreamReader {

    public static final void read(SeatDetail seatDetail, DataInputStream dataInputStream) throws IOException {
        seatDetail.setRow(dataInputStream.readInt());
        seatDetail.setNumber(dataInputStream.readInt());
        seatDetail.setColumn(dataInputStream.readInt());
        // Without a label the record is five ints plus one flag byte, 21 bytes.
        if (dataInputStream.readBoolean()) {
            seatDetail.setLabel(dataInputStream.readUTF());

        }
        seatDetail.setStatus(dataInputStream.readInt());
        seatDetail.setZone(dataInputStream.readInt());
    }

}
