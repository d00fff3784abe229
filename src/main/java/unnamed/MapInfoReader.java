/*
 * Decodes a map info notice, an int followed by an optional array of MapData2, and passes it to
 * onMapInfo. The array is led by a presence flag and an int count. Each element has its own flag
 * and, when present, is filled by IntPairReader.readFields.
 */
package unnamed;

import framework.server.game.IReader;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class MapInfoReader implements IReader {

    final GameSession session;

    public MapInfoReader(final GameSession session) {
        this.session = session;
    }

    @Override
    public void read(final DataInputStream i_stream) throws IOException {
        final MapInfo _notice = new MapInfo();
        _notice.setValue(i_stream.readInt());
        if (i_stream.readBoolean()) {
            final int _length = readLength(i_stream);
            final List<MapData2> _list = new ArrayList<MapData2>();
            // The list grows as elements arrive, so the count only bounds the loop; a count larger
            // than the data ends in an EOFException from the stream.
            for (int _element = 0; _element < _length; _element++) {
                MapData2 _item = null;
                // An absent element is added as null rather than skipped; a count of 2 with flags
                // false, true gives an array of two with a null first entry.
                if (i_stream.readBoolean()) {
                    _item = new MapData2();
                    IntPairReader.readFields(_item, i_stream);
                }
                _list.add(_item);
            }
            _notice.setEntries(_list.toArray(new MapData2[_list.size()]));
        }
        session.listener.onMapInfo(_notice);
    }

    /**
     * A negative count throws IOException, so the listener is not called for that message; zero is
     * allowed and gives an empty array.
     */
    private static int readLength(final DataInputStream i_stream) throws IOException {
        final int _length = i_stream.readInt();
        if (_length < 0) {
            throw new IOException("Negative array length: " + _length);
        }
        return _length;
    }

}
