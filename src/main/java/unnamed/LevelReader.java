/*
 * Decodes a LevelRequest and hands it to handleLevelRequest. It reads the base fields, the level
 * id, start and count ints, then an optional LessonDetail array. Fields follow one another with no
 * tags, so the order must match the sender.
 */
package unnamed;

import framework.server.game.ControllerResponse;
import framework.server.game.IReader;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class LevelReader implements IReader {

    final GameSession handler;

    public LevelReader(GameSession handler) {
        this.handler = handler;
    }

    @Override
    public void read(DataInputStream in) throws IOException {
        final LevelRequest request = new LevelRequest();
        ControllerResponse.read(request, in);
        request.setLevelId(in.readInt());
        request.setStart(in.readInt());
        // This count is a plain field of the request, separate from the array length read after
        // the presence flag.
        request.setCount(in.readInt());

        if (in.readBoolean()) {
            final int count = in.readInt();
            if (count < 0) {
                throw new IOException("Invalid element count: " + count);
            }
            final List<LessonDetail> lessons = new ArrayList<LessonDetail>();

            for (int i = 0; i < count; i++) {
                if (in.readBoolean()) {
                    LessonDetail detail = new LessonDetail();
                    LessonStreamReader.read(detail, in);
                    lessons.add(detail);
                } else {
                    // Absent lessons stay as null entries.
                    lessons.add(null);
                }
            }

            request.setLessons(lessons.toArray(new LessonDetail[lessons.size()]));
        }

        handler.controller.handleLevelRequest(request);
    }
}
