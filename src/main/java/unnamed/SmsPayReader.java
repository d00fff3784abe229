/*
 * Decodes one SMS-pay reply from the stream and hands it to the session's controller, whose
 * handleSmsPay passes it on to the bus.
 */
package unnamed;

import framework.server.game.ControllerResponse;
import framework.server.game.IReader;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * Decodes a SmsPayResponse: the header, whether an SMS must be sent, its number and text, and a
 * message.
 */
public class SmsPayReader implements IReader {

    final GameSession session;

    public SmsPayReader(GameSession session) {
        this.session = session;
    }

    @Override
    public void read(DataInputStream in) throws IOException {
        SmsPayResponse message = new SmsPayResponse();
        // The shared controller header comes first, and the fields after it follow in a fixed
        // order.
        ControllerResponse.read(message, in);
        message.setSmsPay(in.readBoolean());
        // Each of the three strings has a presence flag before it; a false flag leaves that field
        // null.
        if (in.readBoolean()) {
            message.setSmsNumber(in.readUTF());
        }
        if (in.readBoolean()) {
            message.setSmsContent(in.readUTF());
        }
        if (in.readBoolean()) {
            message.setMessage(in.readUTF());
        }
        session.controller.handleSmsPay(message);
    }
}
