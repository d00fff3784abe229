/*
 * Decodes an IdListRequest for handleIdListRequest: the base fields, then an optional ChildEntry
 * array whose elements each carry their own presence flag. Decoding stops with an IOException
 * before dispatch if the stream ends early.
 */
package unnamed;

import framework.server.game.ControllerResponse;
import framework.server.game.IReader;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class IdListReader implements IReader {

    final GameSession handler;

    public IdListReader(GameSession handler) {
        this.handler = handler;
    }

    @Override
    public void read(DataInputStream in) throws IOException {
        final IdListRequest request = new IdListRequest();
        ControllerResponse.read(request, in);

        if (in.readBoolean()) {
            final int count = in.readInt();
            // Negative counts are refused before any element is read. A count of 0 leaves an
            // empty, non-null array.
            if (count < 0) {
                throw new IOException("Invalid element count: " + count);
            }
            final List<ChildEntry> ids = new ArrayList<ChildEntry>();

            for (int i = 0; i < count; i++) {
                if (in.readBoolean()) {
                    ChildEntry entry = new ChildEntry();
                    // The next element flag is read right after whatever readFields consumes.
                    OptionalStringIntReader.readFields(entry, in);
                    ids.add(entry);
                } else {
                    ids.add(null);
                }
            }

            request.setIds(ids.toArray(new ChildEntry[ids.size()]));
        }

        handler.controller.handleIdListRequest(request);
    }
}
