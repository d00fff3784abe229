/*
 * Decodes an OptionRequest, which has no base-field read, only an optional CategoryDetail read by
 * CategoryStreamReader, and passes it to handleOptionRequest.
 */
package unnamed;

import framework.server.game.IReader;

import java.io.DataInputStream;
import java.io.IOException;

public class OptionReader implements IReader {

    final GameSession handler;

    public OptionReader(GameSession handler) {
        this.handler = handler;
    }

    @Override
    public void read(DataInputStream in) throws IOException {
        final OptionRequest request = new OptionRequest();

        // When false, the request reaches the controller with no category set.
        if (in.readBoolean()) {
            CategoryDetail detail = new CategoryDetail();
            CategoryStreamReader.read(detail, in);
            request.setCategory(detail);
        }

        handler.controller.handleOptionRequest(request);
    }
}
