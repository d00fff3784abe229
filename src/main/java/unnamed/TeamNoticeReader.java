/*
 * Decodes a team notice and passes it to onTeamNotice. The ControllerResponse part is read first,
 * then an optional array of RoomData with a presence flag, an int count and a flag per element.
 * Present elements are filled by ExtendedFieldReader.readFields.
 */
package unnamed;

import framework.server.game.ControllerResponse;
import framework.server.game.IReader;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class TeamNoticeReader implements IReader {

    final GameSession session;

    public TeamNoticeReader(final GameSession session) {
        this.session = session;
    }

    @Override
    public void read(final DataInputStream i_stream) throws IOException {
        //TeamInfoRequest
        final TeamInfoRequest _request = new TeamInfoRequest();
        ControllerResponse.read(_request, i_stream);
        //array
        if (i_stream.readBoolean()) {
            final int _length = readLength(i_stream);
            final List<RoomData> _list = new ArrayList<RoomData>();
            for (int _element = 0; _element < _length; _element++) {
                RoomData _item = null;
                // Missing elements remain as null entries; flags true, true, false for a count of
                // 3 give a trailing null.
                if (i_stream.readBoolean()) {
                    _item = new RoomData();
                    ExtendedFieldReader.readFields(_item, i_stream);
                }
                _list.add(_item);
            }
            _request.setRooms(_list.toArray(new RoomData[_list.size()]));
        }
        session.listener.onTeamNotice(_request);
    }

    /**
     * A negative count throws IOException before any element is read; zero or more is returned
     * unchanged.
     */
    private static int readLength(final DataInputStream i_stream) throws IOException {
        final int _length = i_stream.readInt();
        if (_length < 0) {
            throw new IOException("Negative array length: " + _length);
        }
        return _length;
    }

}
