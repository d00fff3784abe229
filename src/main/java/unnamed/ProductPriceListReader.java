/*
 * Decodes a SeatDetail list into an EventProductPriceList for handleProductPriceList, once
 * ControllerResponse.read has taken the shared response part. The list needs a flag and an int
 * count. Each seat has its own flag and is filled by SeatStreamReader, or stored as null when the
 * flag is false.
 */
package unnamed;

import framework.server.game.ControllerResponse;
import framework.server.game.IReader;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ProductPriceListReader implements IReader {

	final GameSession session;

	@Override
	public void read(DataInputStream in) throws IOException {
		EventProductPriceList event = new EventProductPriceList();
		ControllerResponse.read(event, in);
		if(in.readBoolean()) {
			int count = readLength(in);
			List<SeatDetail> seats = new ArrayList<SeatDetail>();
			for(int i = 0; i < count; i++) {
				SeatDetail seat = null;
				if(in.readBoolean()) {
					seat = new SeatDetail();
					SeatStreamReader.read(seat, in);
				}
				seats.add(seat);
			}

			event.setSeats(seats.toArray(new SeatDetail[seats.size()]));
		}
		session.handler.handleProductPriceList(event);
	}

	public ProductPriceListReader(GameSession session) {
		this.session = session;
	}

	private static int readLength(DataInputStream in) throws IOException {
		int length = in.readInt();
		// Negative counts stop decoding with an IOException, while zero gives an empty array.
		if(length < 0) {
			throw new IOException("Invalid array length: " + length);
		}
		return length;
	}
}
