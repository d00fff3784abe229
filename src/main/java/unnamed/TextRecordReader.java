/*
 * Reads an optional UTF string, guarded by a boolean flag, into an EventText for handleText. When
 * the flag is false the text is left unset.
 */
package unnamed;

import framework.server.game.IReader;

import java.io.DataInputStream;
import java.io.IOException;

public class TextRecordReader implements IReader {

	final GameSession session;

	@Override
	public void read(DataInputStream in) throws IOException {
		EventText event = new EventText();
		if(in.readBoolean()) {
			event.setText(in.readUTF());
		}
		session.handler.handleText(event);
	}

	public TextRecordReader(GameSession session) {
		this.session = session;
	}
}
