/*
 * Decodes an ItemListRequest for handleItemList: the base fields, an optional keyword string, then
 * an optional ItemEntry array read element by element with IntFieldsReader.
 */
package unnamed;

import framework.server.game.ControllerResponse;
import framework.server.game.IReader;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ItemListReader implements IReader {

    final GameSession handler;

    public ItemListReader(GameSession handler) {
        this.handler = handler;
    }

    @Override
    public void read(DataInputStream in) throws IOException {
        final ItemListRequest request = new ItemListRequest();
        ControllerResponse.read(request, in);

        if (in.readBoolean()) {
            // Present only when the preceding flag is true; otherwise the keyword is never set.
            request.setKeyword(in.readUTF());
        }

        if (in.readBoolean()) {
            final int count = in.readInt();
            // A negative count is rejected with IOException. A count larger than the stream holds
            // ends in EOFException inside the loop.
            if (count < 0) {
                throw new IOException("Invalid element count: " + count);
            }
            final List<ItemEntry> items = new ArrayList<ItemEntry>();

            for (int i = 0; i < count; i++) {
                if (in.readBoolean()) {
                    ItemEntry entry = new ItemEntry();
                    IntFieldsReader.readFields(entry, in);
                    items.add(entry);
                } else {
                    // Null preserves the position of an absent item.
                    items.add(null);
                }
            }

            request.setItems(items.toArray(new ItemEntry[items.size()]));
        }

        handler.controller.handleItemList(request);
    }
}
