/*
 * Reads a card-draw reply and hands it to the session's controller; its payload is an optional
 * array of optional records.
 */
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
        // A false flag means no array follows, and the payload is left unset.
        if (in.readBoolean()) {
            int count = UserInfoReader.readLength(in);
            NoteDetail[] payload = new NoteDetail[count];
            for (int i = 0; i < count; i++) {
                // Each slot has its own presence flag and a false one leaves that slot null, so
                // users of the payload must expect null entries: flags true, false, true give
                // note, null, note.
                if (in.readBoolean()) {
                    payload[i] = new NoteDetail();
                    NoteStreamReader.read(payload[i], in);
                }
            }
            message.setPayload(payload);
        }
        session.controller.handleCardDraw(message);
    }
}
