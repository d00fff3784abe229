/*
 * Reads a GatewayPayResponse and hands it to handleGatewayPay. The order id, token and message
 * each sit behind a presence flag, while success is a bare boolean between the token and the
 * message.
 */
package unnamed;

import framework.server.game.ControllerResponse;
import framework.server.game.IReader;

import java.io.DataInputStream;
import java.io.IOException;

public class TextReader implements IReader {

    final GameSession handler;

    public TextReader(GameSession handler) {
        this.handler = handler;
    }

    @Override
    public void read(DataInputStream in) throws IOException {
        final GatewayPayResponse request = new GatewayPayResponse();
        ControllerResponse.read(request, in);

        if (in.readBoolean()) {
            request.setOrderId(in.readUTF());
        }

        if (in.readBoolean()) {
            request.setToken(in.readUTF());
        }

        request.setSuccess(in.readBoolean());

        // The message flag comes last; if the stream ends before it, EOFException stops dispatch.
        if (in.readBoolean()) {
            request.setMessage(in.readUTF());
        }

        handler.controller.handleGatewayPay(request);
    }
}
