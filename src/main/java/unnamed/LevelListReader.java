/*
 * Decodes a LessonListRequest, the base fields followed by an optional array of LessonDetail, and
 * passes it to handleLevelList. LessonStreamReader reads each present element.
 */
package unnamed;

import framework.server.game.ControllerResponse;
import framework.server.game.IReader;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class LevelListReader implements IReader {

    final GameSession handler;

    public LevelListReader(GameSession handler) {
        this.handler = handler;
    }

    @Override
    public void read(DataInputStream in) throws IOException {
        final LessonListRequest request = new LessonListRequest();
        ControllerResponse.read(request, in);

        // When this flag is false, setLessons is skipped rather than called with an empty array.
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
                    // A false element flag adds null, so count 3 with flags true,true,false gives
                    // a three-slot array ending in null.
                    lessons.add(null);
                }
            }

            request.setLessons(lessons.toArray(new LessonDetail[lessons.size()]));
        }

        handler.controller.handleLevelList(request);
    }
}
