/*
 * Decodes a skill info notice with one optional ScoreEntry, filled by ItemFieldReader.readFields
 * behind a boolean flag, and passes it to onSkillInfo.
 */
package unnamed;

import framework.server.game.IReader;

import java.io.DataInputStream;
import java.io.IOException;

public class SkillInfoReader implements IReader {

    final GameSession session;

    public SkillInfoReader(final GameSession session) {
        this.session = session;
    }

    @Override
    public void read(final DataInputStream i_stream) throws IOException {
        final SkillInfo _notice = new SkillInfo();
        // A false flag skips the nested read, so setEntry is not called.
        if (i_stream.readBoolean()) {
            final ScoreEntry _element = new ScoreEntry();
            ItemFieldReader.readFields(_element, i_stream);
            _notice.setEntry(_element);
        }
        session.listener.onSkillInfo(_notice);
    }

}
