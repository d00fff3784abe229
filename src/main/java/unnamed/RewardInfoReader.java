/*
 * Decodes a reward info notice made of an optional ItemDetail, read by ItemDetailStreamReader
 * behind a boolean flag, followed by two required ints, and passes it to onRewardInfo.
 */
package unnamed;

import framework.server.game.IReader;

import java.io.DataInputStream;
import java.io.IOException;

public class RewardInfoReader implements IReader {

    final GameSession session;

    public RewardInfoReader(final GameSession session) {
        this.session = session;
    }

    @Override
    public void read(final DataInputStream i_stream) throws IOException {
        final RewardInfo _notice = new RewardInfo();
        if (i_stream.readBoolean()) {
            final ItemDetail _element = new ItemDetail();
            ItemDetailStreamReader.read(_element, i_stream);
            _notice.setItem(_element);
        }
        // Both ints are read whether or not the item was present, so the nested read has to
        // consume the whole ItemDetail first.
        _notice.setFirstValue(i_stream.readInt());
        _notice.setSecondValue(i_stream.readInt());
        session.listener.onRewardInfo(_notice);
    }

}
