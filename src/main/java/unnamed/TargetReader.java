/*
 * Decodes a TargetRequest, with no base-field read, holding an optional ItemList read by
 * ItemListStreamReader, and passes it to handleTargetRequest.
 */
package unnamed;

import framework.server.game.IReader;

import java.io.DataInputStream;
import java.io.IOException;

public class TargetReader implements IReader {

    final GameSession handler;

    public TargetReader(GameSession handler) {
        this.handler = handler;
    }

    @Override
    public void read(DataInputStream in) throws IOException {
        final TargetRequest request = new TargetRequest();

        // When false, the request goes on without a target.
        if (in.readBoolean()) {
            ItemList item = new ItemList();
            ItemListStreamReader.read(item, in);
            request.setTarget(item);
        }

        handler.controller.handleTargetRequest(request);
    }
}
