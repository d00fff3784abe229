/*
 * Decodes a batch-leave message into a BatchRequest for the controller's handleBatchLeave. Fields
 * come in the sender's exact order. Any IOException, such as EOF, stops decoding before the
 * controller is called.
 */
package unnamed;

import framework.server.game.ControllerResponse;
import framework.server.game.IReader;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class BatchLeaveReader implements IReader {

    final GameSession handler;

    public BatchLeaveReader(GameSession handler) {
        this.handler = handler;
    }

    @Override
    public void read(DataInputStream in) throws IOException {
        final BatchRequest request = new BatchRequest();
        ControllerResponse.read(request, in);

        // When this flag is false no array follows and setEntries is never called.
        if (in.readBoolean()) {
            final int count = in.readInt();
            if (count < 0) {
                throw new IOException("Invalid element count: " + count);
            }
            final List<BatchEntry> entries = new ArrayList<BatchEntry>();

            for (int i = 0; i < count; i++) {
                if (in.readBoolean()) {
                    BatchEntry entry = new BatchEntry();
                    BatchEntryCodec.decode(entry, in);
                    entries.add(entry);
                } else {
                    // Each element has its own flag, and a false one keeps a null slot: count 3
                    // with flags true,false,true yields three slots with index 1 null.
                    entries.add(null);
                }
            }

            request.setEntries(entries.toArray(new BatchEntry[entries.size()]));
        }

        handler.controller.handleBatchLeave(request);
    }
}
