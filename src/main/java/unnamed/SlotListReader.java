/*
 * Decodes an ActivityListRequest, the base fields plus an optional ActivityInfo array, and passes
 * it to handleActivityList. SlotEntryCodec.decode fills each present element in place.
 */
package unnamed;

import framework.server.game.ControllerResponse;
import framework.server.game.IReader;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class SlotListReader implements IReader {

    final GameSession handler;

    public SlotListReader(GameSession handler) {
        this.handler = handler;
    }

    @Override
    public void read(DataInputStream in) throws IOException {
        final ActivityListRequest request = new ActivityListRequest();
        ControllerResponse.read(request, in);

        // A false flag skips setActivities, so the array stays unset rather than empty.
        if (in.readBoolean()) {
            final int count = in.readInt();
            if (count < 0) {
                // Negative counts fail fast with IOException. A count larger than the stream holds
                // ends in EOFException during the loop.
                throw new IOException("Invalid element count: " + count);
            }
            final List<ActivityInfo> activities = new ArrayList<ActivityInfo>();

            for (int i = 0; i < count; i++) {
                if (in.readBoolean()) {
                    ActivityInfo activity = new ActivityInfo();
                    SlotEntryCodec.decode(activity, in);
                    activities.add(activity);
                } else {
                    // Absent elements are kept as nulls.
                    activities.add(null);
                }
            }

            request.setActivities(activities.toArray(new ActivityInfo[activities.size()]));
        }

        handler.controller.handleActivityList(request);
    }
}
