/*
 * Decodes a GuildInfo and passes it to handleGuildInfo. After the base fields come a guild id, an
 * optional name, a member count, then an optional ItemDetail array read by ItemDetailStreamReader.
 */
package unnamed;

import framework.server.game.ControllerResponse;
import framework.server.game.IReader;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class RoomJoinReader2 implements IReader {

    final GameSession handler;

    public RoomJoinReader2(GameSession handler) {
        this.handler = handler;
    }

    @Override
    public void read(DataInputStream in) throws IOException {
        final GuildInfo request = new GuildInfo();
        ControllerResponse.read(request, in);

        request.setGuildId(in.readInt());

        if (in.readBoolean()) {
            // A false flag means no string bytes follow, so the member count is read directly
            // after it.
            request.setGuildName(in.readUTF());
        }

        request.setMemberCount(in.readInt());

        if (in.readBoolean()) {
            final int count = in.readInt();
            if (count < 0) {
                throw new IOException("Invalid element count: " + count);
            }
            final List<ItemDetail> details = new ArrayList<ItemDetail>();

            for (int i = 0; i < count; i++) {
                if (in.readBoolean()) {
                    ItemDetail detail = new ItemDetail();
                    ItemDetailStreamReader.read(detail, in);
                    details.add(detail);
                } else {
                    // Absent details become nulls: count 2 with flags false,false gives a two-slot
                    // array of nulls.
                    details.add(null);
                }
            }

            request.setDetails(details.toArray(new ItemDetail[details.size()]));
        }

        handler.controller.handleGuildInfo(request);
    }
}
