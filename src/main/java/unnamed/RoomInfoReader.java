/*
 * Decodes a room info response and passes it to onRoomInfo once it is complete. The order is the
 * ControllerResponse part, an int, a boolean value, optional text, an optional array of Credit and
 * an optional array of RoomData. Optional parts carry a boolean flag first, and arrays an int
 * count with a flag per element; Credit elements are filled by IntOptStringIntReader and RoomData
 * elements by ExtendedFieldReader.
 */
package unnamed;

import framework.server.game.ControllerResponse;
import framework.server.game.IReader;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class RoomInfoReader implements IReader {

    final GameSession session;

    public RoomInfoReader(final GameSession session) {
        this.session = session;
    }

    @Override
    public void read(final DataInputStream i_stream) throws IOException {
        final RoomInfoRequest _request = new RoomInfoRequest();
        ControllerResponse.read(_request, i_stream);
        _request.setValue(i_stream.readInt());
        // This boolean is a stored value and is always read; the one after it is the text's
        // presence flag.
        _request.setFlag(i_stream.readBoolean());
        if (i_stream.readBoolean()) {
            _request.setText(i_stream.readUTF());
        }
        if (i_stream.readBoolean()) {
            final int _length = readLength(i_stream);
            final List<Credit> _list = new ArrayList<Credit>();
            for (int _element = 0; _element < _length; _element++) {
                Credit _item = null;
                // Absent elements become null entries; a count of 2 with flags true, false gives a
                // Credit followed by null.
                if (i_stream.readBoolean()) {
                    _item = new Credit();
                    IntOptStringIntReader.readFields(_item,i_stream);
                }
                _list.add(_item);
            }
            _request.setCredits(_list.toArray(new Credit[_list.size()]));
        }
        // Read only after the Credit array is fully consumed, so each Credit element must leave
        // the stream exactly at its end.
        if (i_stream.readBoolean()) {
            final int _length = readLength(i_stream);
            final List<RoomData> _list = new ArrayList<RoomData>();
            for (int _element = 0; _element < _length; _element++) {
                RoomData _item = null;
                if (i_stream.readBoolean()) {
                    _item = new RoomData();
                    ExtendedFieldReader.readFields(_item, i_stream);
                }
                _list.add(_item);
            }
            _request.setRooms(_list.toArray(new RoomData[_list.size()]));
        }
        session.listener.onRoomInfo(_request);
    }

    /**
     * A negative count throws IOException and the listener is not called; zero gives an empty
     * array.
     */
    private static int readLength(final DataInputStream i_stream) throws IOException {
        final int _length = i_stream.readInt();
        if (_length < 0) {
            throw new IOException("Negative array length: " + _length);
        }
        return _length;
    }

}
