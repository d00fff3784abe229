/*
 * Decodes a rank info notice: a required total int, then an optional RankData filled by
 * ObjectListReader.readFields behind a boolean flag, then passes it to onRankInfo.
 */
package unnamed;

import framework.server.game.IReader;

import java.io.DataInputStream;
import java.io.IOException;

public class RankInfoReader implements IReader {

    final GameSession session;

    public RankInfoReader(final GameSession session) {
        this.session = session;
    }

    @Override
    public void read(final DataInputStream i_stream) throws IOException {
        final RankInfo _notice = new RankInfo();
        // The total is read first and is always read, so its four bytes come before the presence
        // flag.
        _notice.setTotal(i_stream.readInt());
        if (i_stream.readBoolean()) {
            final RankData _element0 = new RankData();
            ObjectListReader.readFields(_element0, i_stream);
            _notice.setData(_element0);
        }
        session.listener.onRankInfo(_notice);
    }

}
