/*
 * Reads just the base fields into a ChatMessage and forwards it to handleChatL. If
 * ControllerResponse.read throws, the exception reaches the caller and no dispatch happens.
 */
package unnamed;

import framework.server.game.ControllerResponse;
import framework.server.game.IReader;

import java.io.DataInputStream;
import java.io.IOException;

public class EmptyReaderG implements IReader {

    final GameSession handler;

    public EmptyReaderG(GameSession handler) {
        this.handler = handler;
    }

    @Override
    public void read(DataInputStream in) throws IOException {
        final ChatMessage request = new ChatMessage();
        ControllerResponse.read(request, in);

        handler.controller.handleChatL(request);
    }
}
