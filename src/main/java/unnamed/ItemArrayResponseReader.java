/*
 * Decodes an ItemEntryListResponse and passes it to the controller. After the shared response
 * part, an optional array follows in which each ItemEntry is itself optional and, when present, is
 * filled by IntFieldsReader.
 */
package unnamed;

import framework.server.game.ControllerResponse;
import framework.server.game.IReader;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;

public class ItemArrayResponseReader implements IReader
{
    final GameSession owner;

    public ItemArrayResponseReader(GameSession owner)
    {
        this.owner = owner;
    }

    @Override
    public void read(DataInputStream stream) throws IOException
    {
        ItemEntryListResponse event = new ItemEntryListResponse();
        ControllerResponse.read(event, stream);
        boolean flag = stream.readBoolean();

        // With this flag false, setItems is never called. With it true and a length of 0, an empty
        // array is set instead.
        if (flag)
        {
            // Read array of ItemEntry
            int length = stream.readInt();
            // A negative count throws an IOException, so the controller is not called for that
            // message.
            if (length < 0)
            {
                throw new IOException("Negative array length: " + length);
            }
            ArrayList<ItemEntry> list = new ArrayList<ItemEntry>();
            for (int i = 0; i < length; i++)
            {
                // A false presence byte leaves a null slot. For example, length 3 with flags true,
                // false, true yields entry, null, entry.
                ItemEntry entry = null;
                boolean indicator = stream.readBoolean();
                if (indicator)
                {
                    entry = new ItemEntry();
                    IntFieldsReader.readFields(entry, stream);
                }
                list.add(entry);
            }
            event.setItems(list.toArray(new ItemEntry[list.size()]));
        }
        owner.controller.handleItemEntryListResponse(event);
    }
}
