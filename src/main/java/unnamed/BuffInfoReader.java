/*
 * Decodes a buff info message holding at most one BuffData, filled by ArrayObjectReader.readFields
 * behind a boolean presence flag, and passes the result to onBuffInfo.
 */
package unnamed;

import framework.server.game.IReader;

import java.io.DataInputStream;
import java.io.IOException;

public class BuffInfoReader implements IReader {

    final GameSession session;

    public BuffInfoReader(final GameSession session) {
        this.session = session;
    }

    @Override
    public void read(final DataInputStream i_stream) throws IOException {
        final BuffInfo _notice = new BuffInfo();
        // A false flag skips the nested read, so setBuff is not called and none of the BuffData
        // bytes are consumed.
        if (i_stream.readBoolean()) {
            final BuffData _element0 = new BuffData();
            ArrayObjectReader.readFields(_element0, i_stream);
            _notice.setBuff(_element0);
        }
        session.listener.onBuffInfo(_notice);
    }

}
