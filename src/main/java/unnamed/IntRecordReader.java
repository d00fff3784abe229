/*
 * Decodes a record with the same layout as the amount reader, a flag, an optional PayInfo and an
 * int, into an EventInt for handleInt.
 */
package unnamed;

import framework.server.game.IReader;

import java.io.DataInputStream;
import java.io.IOException;

public class IntRecordReader implements IReader {

	final GameSession session;

	@Override
	public void read(DataInputStream in) throws IOException {
		EventInt event = new EventInt();
		if(in.readBoolean()) {
			PayInfo payInfo = new PayInfo();
			PayInfoReader.read(payInfo, in);
			event.setPayInfo(payInfo);
		}
		event.setAmount(in.readInt());
		session.handler.handleInt(event);
	}

	public IntRecordReader(GameSession session) {
		this.session = session;
	}
}
