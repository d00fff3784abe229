package unnamed;

import framework.server.game.ControllerResponse;
import framework.server.game.IReader;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * Decodes a ServerResponse: the header, then payload. The result goes to handleCardDraw.
 */
public class CardDrawReader implements IReader {

    final GameSession session;

    public CardDrawReader(GameSession session) {
        this.session = session;
    }

    @Override
    public void read(DataInputStream in) throws IOException {
        ServerResponse message = new ServerResponse();
        ControllerResponse.read(message, in);
        if (in.readBoolean()) {
            int count = readLength(in);
            NoteDetail[] payload = new NoteDetail[count];
            for (int i = 0; i < count; i++) {
                if (in.readBoolean()) {
                    payload[i] = new NoteDetail();
                    NoteStreamReader.read(payload[i], in);
                }
            }
            message.setPayload(payload);
        }
        session.controller.handleCardDraw(message);
    }

    /**
     * Rejects a negative count with IOException; absent elements stay null.
     */
    static int readLength(DataInputStream in) throws IOException {
        int length = in.readInt();
        if (length < 0) {
            throw new IOException("Negative array length: " + length);
        }
        return length;
    }
}
