package unnamed;

import framework.server.game.IReader;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * Decodes item info, whose only content is an optional item.
 */
public class ItemInfoReader implements IReader {

    final GameSession session;

    public ItemInfoReader(final GameSession session) {
        this.session = session;
    }

    @Override
    public void read(final DataInputStream i_stream) throws IOException {
        final ItemInfo _notice = new ItemInfo();
        // False means no item follows; setItem is not called.
        if (i_stream.readBoolean()) {
            final ItemData _element = new ItemData();
            IntLongIntReader.readFields(_element, i_stream);
            _notice.setItem(_element);
        }
        session.listener.onItemInfo(_notice);
    }

}
