/*
 * Decodes a room kick message and passes it to onRoomKick. The ControllerResponse part comes
 * first, then an optional RoomData behind a boolean flag, filled by
 * ExtendedFieldReader.readFields.
 */
package unnamed;

import framework.server.game.ControllerResponse;
import framework.server.game.IReader;

import java.io.DataInputStream;
import java.io.IOException;

public class RoomKickReader implements IReader {

    final GameSession session;

    public RoomKickReader(final GameSession session) {
        this.session = session;
    }

    @Override
    public void read(final DataInputStream i_stream) throws IOException {
        final RoomJoinRequest _request = new RoomJoinRequest();
        ControllerResponse.read(_request, i_stream);
        // With a false flag setRoom is not called and no RoomData bytes are consumed.
        if (i_stream.readBoolean()) {
            final RoomData _element2 = new RoomData();
            ExtendedFieldReader.readFields(_element2, i_stream);
            _request.setRoom(_element2);
        }
        session.listener.onRoomKick(_request);
    }

}
