/*
 * Decodes an order-detail response into an EventOrderDetail and passes it to handleOrderDetail.
 * Optional values sit behind a boolean presence flag, and arrays behind a flag and an int count.
 * Reordering any read would shift every field after it.
 */
package unnamed;

import framework.server.game.ControllerResponse;
import framework.server.game.IReader;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class OrderDetailReader implements IReader {

	final GameSession session;

	@Override
	public void read(DataInputStream in) throws IOException {
		EventOrderDetail event = new EventOrderDetail();
		// ControllerResponse.read fills the event's shared response fields from the front of the
		// stream before the rest is read.
		ControllerResponse.read(event, in);
		if(in.readBoolean()) {
			event.setText(in.readUTF());
		}
		event.setFirstLong(in.readLong());
		event.setSecondLong(in.readLong());
		event.setFirstInt(in.readInt());
		event.setSecondInt(in.readInt());
		if(in.readBoolean()) {
			OrderInfo orderInfo = new OrderInfo();
			OrderInfoReader.read(orderInfo, in);
			event.setOrderInfo(orderInfo);
		}
		event.setThirdInt(in.readInt());
		if(in.readBoolean()) {
			// Example: flag true, count 2, then ints 4 and 6 give {4, 6}. Count 0 yields an empty
			// array, while a false flag skips the setter.
			int count = readLength(in);
			List<Integer> values = new ArrayList<Integer>();
			for(int i = 0; i < count; i++) {
				values.add(in.readInt());
			}
			int intValues[] = new int[values.size()];
			for(int i = 0; i < intValues.length; i++) {
				intValues[i] = values.get(i);
			}

			event.setIntArray(intValues);
		}
		if(in.readBoolean()) {
			int count = readLength(in);
			List<String> texts = new ArrayList<String>();
			for(int j = 0; j < count; j++) {
				// Each string and each OrderInfo element has its own flag. A false one stores null
				// in its slot, keeping the array length equal to count.
				texts.add(in.readBoolean() ? in.readUTF() : null);
			}

			event.setStringArray(texts.toArray(new String[texts.size()]));
		}
		if(in.readBoolean()) {
			int count = readLength(in);
			List<OrderInfo> orderInfos = new ArrayList<OrderInfo>();
			for(int k = 0; k < count; k++) {
				OrderInfo info = null;
				if(in.readBoolean()) {
					info = new OrderInfo();
					OrderInfoReader.read(info, in);
				}
				orderInfos.add(info);
			}

			event.setOrderInfos(orderInfos.toArray(new OrderInfo[orderInfos.size()]));
		}
		session.handler.handleOrderDetail(event);
	}

	public OrderDetailReader(GameSession session) {
		this.session = session;
	}

	private static int readLength(DataInputStream in) throws IOException {
		int length = in.readInt();
		// A negative count raises an IOException, and zero is accepted.
		if(length < 0) {
			throw new IOException("Invalid array length: " + length);
		}
		return length;
	}
}
