/*
 * Decodes a room leave message and passes it to onRoomLeave. The ControllerResponse part is read
 * first, then an optional RoomData led by a boolean flag and filled by
 * ExtendedFieldReader.readFields.
 */
package unnamed;

import framework.server.game.ControllerResponse;
import framework.server.game.IReader;

import java.io.DataInputStream;
import java.io.IOException;

public class RoomLeaveReader implements IReader {

    final GameSession session;

    public RoomLeaveReader(final GameSession session) {
        this.session = session;
    }

    @Override
    public void read(final DataInputStream i_stream) throws IOException {
        final RoomJoinRequest _request = new RoomJoinRequest();
        ControllerResponse.read(_request, i_stream);
        // A false flag ends the read after the response part, leaving setRoom uncalled.
        if (i_stream.readBoolean()) {
            final RoomData _element2 = new RoomData();
            ExtendedFieldReader.readFields(_element2, i_stream);
            _request.setRoom(_element2);
        }
        session.listener.onRoomLeave(_request);
    }

}
