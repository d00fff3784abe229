/*
 * Decodes a guild info response and passes it to onGuildInfo. The stream is read strictly in
 * order: the ControllerResponse part, an int, optional text, a second int, then an optional array
 * of ItemDetail. Each optional value is led by a boolean flag; the array also carries an int count
 * and a flag per element.
 */
package unnamed;

import framework.server.game.ControllerResponse;
import framework.server.game.IReader;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class GuildInfoReader implements IReader {

    final GameSession session;

    public GuildInfoReader(final GameSession session) {
        this.session = session;
    }

    @Override
    public void read(final DataInputStream i_stream) throws IOException {
        final GuildInfo _request = new GuildInfo();
        ControllerResponse.read(_request, i_stream);
        _request.setFirstValue(i_stream.readInt());
        if (i_stream.readBoolean()) {
            _request.setText(i_stream.readUTF());
        }
        _request.setSecondValue(i_stream.readInt());
        if (i_stream.readBoolean()) {
            final int _length0 = readLength(i_stream);
            final List<ItemDetail> _list0 = new ArrayList<ItemDetail>();
            for (int _element0 = 0; _element0 < _length0; _element0++) {
                ItemDetail _item0 = null;
                // An element whose flag is false stays null in the list, so the array keeps the
                // sent count; flags true, false, true give three slots with the middle one null.
                if (i_stream.readBoolean()) {
                    _item0 = new ItemDetail();
                    ItemDetailStreamReader.read(_item0, i_stream);
                }
                _list0.add(_item0);
            }
            _request.setItems(_list0.toArray(new ItemDetail[_list0.size()]));
        }
        session.listener.onGuildInfo(_request);
    }

    /**
     * Guards the array count: a negative value ends decoding with IOException before any element
     * is read, and zero gives an empty array.
     */
    private static int readLength(final DataInputStream i_stream) throws IOException {
        final int _length = i_stream.readInt();
        if (_length < 0) {
            throw new IOException("Negative array length: " + _length);
        }
        return _length;
    }

}
