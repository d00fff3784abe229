/*
 * Decodes an IntRequest, a four-byte value and an optional ChildEntry, and passes it to
 * handleIntRequest.
 */
package unnamed;

import framework.server.game.IReader;

import java.io.DataInputStream;
import java.io.IOException;

public class IntOptionalReader implements IReader {

    final GameSession handler;

    public IntOptionalReader(GameSession handler) {
        this.handler = handler;
    }

    @Override
    public void read(DataInputStream in) throws IOException {
        final IntRequest request = new IntRequest();
        // ControllerResponse.read is not called here, so this value is the first four bytes of the
        // message.
        request.setValue(in.readInt());

        if (in.readBoolean()) {
            ChildEntry entry = new ChildEntry();
            OptionalStringIntReader.readFields(entry, in);
            request.setChild(entry);
        }

        handler.controller.handleIntRequest(request);
    }
}
