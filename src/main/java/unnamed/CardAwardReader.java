/*
 * Reads one card-award reply from the stream and passes it to the session's controller; the reads
 * must stay in the order the server writes them.
 */
package unnamed;

import framework.server.game.ControllerResponse;
import framework.server.game.IReader;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * Decodes a CardAwardResponse: the header, then hasAward, award, awardDetail. The result goes to
 * handleCardAward.
 */
public class CardAwardReader implements IReader {

    final GameSession session;

    public CardAwardReader(GameSession session) {
        this.session = session;
    }

    @Override
    public void read(DataInputStream in) throws IOException {
        CardAwardResponse message = new CardAwardResponse();
        ControllerResponse.read(message, in);
        // After the shared header come a boolean, an int and a boolean, read in sequence with no
        // presence flags.
        message.setHasAward(in.readBoolean());
        message.setAward(in.readInt());
        message.setAwardDetail(in.readBoolean());
        session.controller.handleCardAward(message);
    }
}
