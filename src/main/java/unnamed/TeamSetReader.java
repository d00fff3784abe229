/*
 * Decodes a team message and passes it to onTeamSet. The ControllerResponse part comes first, then
 * an optional array of RoomData with a presence flag, an int count and a flag per element. Each
 * present element is filled by ExtendedFieldReader.readFields.
 */
package unnamed;

import framework.server.game.ControllerResponse;
import framework.server.game.IReader;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class TeamSetReader implements IReader {

    final GameSession session;

    public TeamSetReader(final GameSession session) {
        this.session = session;
    }

    @Override
    public void read(final DataInputStream i_stream) throws IOException {
        //TeamRequest
        final TeamRequest _request = new TeamRequest();
        ControllerResponse.read(_request, i_stream);
        //array
        if (i_stream.readBoolean()) {
            final int _length = readLength(i_stream);
            final List<RoomData> _list = new ArrayList<RoomData>();
            for (int _element = 0; _element < _length; _element++) {
                RoomData _item = null;
                // A false element flag adds null, so a count of 2 with flags true, false gives
                // {room, null}.
                if (i_stream.readBoolean()) {
                    _item = new RoomData();
                    ExtendedFieldReader.readFields(_item, i_stream);
                }
                _list.add(_item);
            }
            _request.setRooms(_list.toArray(new RoomData[_list.size()]));
        }
        session.listener.onTeamSet(_request);
    }

    /**
     * Rejects a negative count with IOException, so the listener is not reached for that message.
     */
    private static int readLength(final DataInputStream i_stream) throws IOException {
        final int _length = i_stream.readInt();
        if (_length < 0) {
            throw new IOException("Negative array length: " + _length);
        }
        return _length;
    }

}
