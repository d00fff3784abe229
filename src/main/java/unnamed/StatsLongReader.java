/*
 * Decodes a TimedEvent for handleTimedEvent: the base fields, an int id, an optional name, then an
 * eight-byte timestamp.
 */
package unnamed;

import framework.server.game.ControllerResponse;
import framework.server.game.IReader;

import java.io.DataInputStream;
import java.io.IOException;

public class StatsLongReader implements IReader {

    final GameSession handler;

    public StatsLongReader(GameSession handler) {
        this.handler = handler;
    }

    @Override
    public void read(DataInputStream in) throws IOException {
        final TimedEvent request = new TimedEvent();
        ControllerResponse.read(request, in);

        request.setId(in.readInt());

        if (in.readBoolean()) {
            request.setName(in.readUTF());
        }

        // readLong takes the eight bytes right after the name, or right after the name flag when
        // no name was sent.
        request.setTimestamp(in.readLong());

        handler.controller.handleTimedEvent(request);
    }
}
