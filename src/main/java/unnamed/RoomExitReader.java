/*
 * Decodes a room exit message and passes it to onRoomExit. The ControllerResponse part is read
 * first, then an optional RoomData behind a boolean flag, filled by
 * ExtendedFieldReader.readFields.
 */
package unnamed;

import framework.server.game.ControllerResponse;
import framework.server.game.IReader;

import java.io.DataInputStream;
import java.io.IOException;

public class RoomExitReader implements IReader {

    final GameSession session;

    public RoomExitReader(final GameSession session) {
        this.session = session;
    }

    @Override
    public void read(final DataInputStream i_stream) throws IOException {
        final RoomJoinRequest _request = new RoomJoinRequest();
        ControllerResponse.read(_request, i_stream);
        // With a false flag setRoom is not called and the stream stops at the end of the response
        // part.
        if (i_stream.readBoolean()) {
            final RoomData _element1 = new RoomData();
            ExtendedFieldReader.readFields(_element1, i_stream);
            _request.setRoom(_element1);
        }
        session.listener.onRoomExit(_request);
    }

}
