/*
 * Decodes a ChargeOrderResponse for handleChargeLeave. The order number and channel each sit
 * behind a presence flag, and a paid boolean with no flag follows them. An early end of stream
 * throws EOFException, and the controller is not called.
 */
package unnamed;

import framework.server.game.ControllerResponse;
import framework.server.game.IReader;

import java.io.DataInputStream;
import java.io.IOException;

public class NameLeaveReader implements IReader {

    final GameSession handler;

    public NameLeaveReader(GameSession handler) {
        this.handler = handler;
    }

    @Override
    public void read(DataInputStream in) throws IOException {
        final ChargeOrderResponse request = new ChargeOrderResponse();
        ControllerResponse.read(request, in);

        if (in.readBoolean()) {
            request.setOrderNo(in.readUTF());
        }

        if (in.readBoolean()) {
            request.setChannel(in.readUTF());
        }

        // readBoolean treats any nonzero byte as true.
        request.setPaid(in.readBoolean());

        handler.controller.handleChargeLeave(request);
    }
}
