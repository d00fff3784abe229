/*
 * Decodes a quest info notice with one optional QuestData, filled by
 * ObjectArrayFieldReader.readFields behind a boolean flag, and passes it to onQuestInfo.
 */
package unnamed;

import framework.server.game.IReader;

import java.io.DataInputStream;
import java.io.IOException;

public class QuestInfoReader implements IReader {

    final GameSession session;

    public QuestInfoReader(final GameSession session) {
        this.session = session;
    }

    @Override
    public void read(final DataInputStream i_stream) throws IOException {
        final QuestInfo _notice = new QuestInfo();
        // A false flag skips the nested read entirely and setQuest is not called.
        if (i_stream.readBoolean()) {
            final QuestData _element = new QuestData();
            ObjectArrayFieldReader.readFields(_element, i_stream);
            _notice.setQuest(_element);
        }
        session.listener.onQuestInfo(_notice);
    }

}
