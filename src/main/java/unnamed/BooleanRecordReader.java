/*
 * Reads a single boolean from the stream into an EventBoolean and hands it to the session
 * handler's handleBoolean, consuming nothing else.
 */
package unnamed;

import framework.server.game.IReader;

import java.io.DataInputStream;
import java.io.IOException;

public class BooleanRecordReader implements IReader {

	final GameSession session;

	@Override
	public void read(DataInputStream in) throws IOException {
		EventBoolean event = new EventBoolean();
		event.setValue(in.readBoolean());
		session.handler.handleBoolean(event);
	}

	public BooleanRecordReader(GameSession session) {
		this.session = session;
	}
}
