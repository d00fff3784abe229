/*
 * Reads six consecutive ints into a TicketDetail, id through amount, 24 bytes with no optional
 * fields; fewer bytes make readInt throw EOFException.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class TicketStreamReader {

    public static final void read(TicketDetail ticketDetail, DataInputStream dataInputStream) throws IOException {
        ticketDetail.setId(dataInputStream.readInt());
        ticketDetail.setEventId(dataInputStream.readInt());
        ticketDetail.setSeatId(dataInputStream.readInt());
        ticketDetail.setStatus(dataInputStream.readInt());
        ticketDetail.setQuantity(dataInputStream.readInt());
        ticketDetail.setAmount(dataInputStream.readInt());
    }

}
