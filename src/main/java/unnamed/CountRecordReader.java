/*
 * Reads an int count followed by two booleans, enabled then visible, into an EventCount and passes
 * it to handleCount. Swapping the two boolean reads would mix up the flags.
 */
package unnamed;

import framework.server.game.IReader;

import java.io.DataInputStream;
import java.io.IOException;

public class CountRecordReader implements IReader {

	final GameSession session;

	@Override
	public void read(DataInputStream in) throws IOException {
		EventCount event = new EventCount();
		event.setCount(in.readInt());
		event.setEnabled(in.readBoolean());
		event.setVisible(in.readBoolean());
		session.handler.handleCount(event);
	}

	public CountRecordReader(GameSession session) {
		this.session = session;
	}
}
