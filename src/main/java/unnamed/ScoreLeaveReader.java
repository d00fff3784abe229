/*
 * Decodes a ScoreRequest2 for handleScoreLeave: the base fields, then rank, start and limit ints,
 * then an optional ScoreEntry array filled by ItemFieldReader.readFields.
 */
package unnamed;

import framework.server.game.ControllerResponse;
import framework.server.game.IReader;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ScoreLeaveReader implements IReader {

    final GameSession handler;

    public ScoreLeaveReader(GameSession handler) {
        this.handler = handler;
    }

    @Override
    public void read(DataInputStream in) throws IOException {
        final ScoreRequest2 request = new ScoreRequest2();
        ControllerResponse.read(request, in);

        // These three ints have no presence flags and must appear in this order.
        request.setRank(in.readInt());
        request.setStart(in.readInt());
        request.setLimit(in.readInt());

        if (in.readBoolean()) {
            final int count = in.readInt();
            if (count < 0) {
                // A negative count throws before the list is built. A count of 0 yields an empty
                // array rather than leaving scores unset.
                throw new IOException("Invalid element count: " + count);
            }
            final List<ScoreEntry> scores = new ArrayList<ScoreEntry>();

            for (int i = 0; i < count; i++) {
                if (in.readBoolean()) {
                    ScoreEntry entry = new ScoreEntry();
                    ItemFieldReader.readFields(entry, in);
                    scores.add(entry);
                } else {
                    // Null keeps the position of an absent score.
                    scores.add(null);
                }
            }

            request.setScores(scores.toArray(new ScoreEntry[scores.size()]));
        }

        handler.controller.handleScoreLeave(request);
    }
}
