/*
 * Decodes an OrderInfo list into an EventProductDetailList for handleProductDetailList, after
 * ControllerResponse.read has taken the shared response fields. The list sits behind a presence
 * flag and an int count. Each entry has its own flag, and a false one stores null at that
 * position.
 */
package unnamed;

import framework.server.game.ControllerResponse;
import framework.server.game.IReader;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ProductDetailListReader
		implements IReader {

	final GameSession session;

	@Override
	public void read(DataInputStream in)
			throws IOException {
		EventProductDetailList event = new EventProductDetailList();
		ControllerResponse.read(event, in);
		if(in.readBoolean()) {
			int count = readLength(in);
			List<OrderInfo> orderInfos = new ArrayList<OrderInfo>();
			for(int i = 0; i < count; i++) {
				OrderInfo info = null;
				if(in.readBoolean()) {
					info = new OrderInfo();
					OrderInfoReader.read(info, in);
				}
				orderInfos.add(info);
			}

			event.setOrderInfos(orderInfos.toArray(new OrderInfo[orderInfos.size()]));
		}
		session.handler.handleProductDetailList(event);
	}

	public ProductDetailListReader(GameSession session) {
		this.session = session;
	}

	private static int readLength(DataInputStream in) throws IOException {
		int length = in.readInt();
		// Negative counts abort with an IOException, while zero yields an empty array.
		if(length < 0) {
			throw new IOException("Invalid array length: " + length);
		}
		return length;
	}
}
