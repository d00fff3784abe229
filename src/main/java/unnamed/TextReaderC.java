/*
 * Decodes a GatewayPayResponse for handleGatewayC, reading in order the base fields, an optional
 * order id, an optional token, a mandatory success flag and an optional message.
 */
package unnamed;

import framework.server.game.ControllerResponse;
import framework.server.game.IReader;

import java.io.DataInputStream;
import java.io.IOException;

public class TextReaderC implements IReader {

    final GameSession handler;

    public TextReaderC(GameSession handler) {
        this.handler = handler;
    }

    @Override
    public void read(DataInputStream in) throws IOException {
        final GatewayPayResponse request = new GatewayPayResponse();
        ControllerResponse.read(request, in);

        if (in.readBoolean()) {
            // readUTF takes a two-byte length and then that many bytes of modified UTF-8, so the
            // next flag begins immediately after the string.
            request.setOrderId(in.readUTF());
        }

        if (in.readBoolean()) {
            request.setToken(in.readUTF());
        }

        request.setSuccess(in.readBoolean());

        if (in.readBoolean()) {
            request.setMessage(in.readUTF());
        }

        handler.controller.handleGatewayC(request);
    }
}
