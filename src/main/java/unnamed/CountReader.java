/*
 * Decodes a CountRequest and passes it to handleCountRequest. It reads the base fields from
 * ControllerResponse.read, three ints, then an optional CountEntry array decoded by
 * CourseStreamReader. Any read error ends decoding before the controller sees the request.
 */
package unnamed;

import framework.server.game.ControllerResponse;
import framework.server.game.IReader;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class CountReader implements IReader {

    final GameSession handler;

    public CountReader(GameSession handler) {
        this.handler = handler;
    }

    @Override
    public void read(DataInputStream in) throws IOException {
        final CountRequest request = new CountRequest();
        ControllerResponse.read(request, in);
        // start, limit and flag are four-byte big-endian ints with no presence flag, read in
        // exactly this order.
        request.setStart(in.readInt());
        request.setLimit(in.readInt());
        request.setFlag(in.readInt());

        if (in.readBoolean()) {
            final int count = in.readInt();
            if (count < 0) {
                throw new IOException("Invalid element count: " + count);
            }
            final List<CountEntry> entries = new ArrayList<CountEntry>();

            for (int i = 0; i < count; i++) {
                if (in.readBoolean()) {
                    CountEntry entry = new CountEntry();
                    CourseStreamReader.read(entry, in);
                    entries.add(entry);
                } else {
                    // Null keeps the slot, so array positions match the sender's element order
                    // even when some entries are absent.
                    entries.add(null);
                }
            }

            request.setEntries(entries.toArray(new CountEntry[entries.size()]));
        }

        handler.controller.handleCountRequest(request);
    }
}
