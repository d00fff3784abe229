/*
 * Decodes a player state message and passes it to onPlayerSync once every field is read. The order
 * is the ControllerResponse part, an action int, an optional PlayerState, a success boolean, an
 * error code int, an optional message, then optional arrays of PlayerState, Credit and ActorData.
 * Every optional value is led by a boolean flag, and every array by an int count with a flag per
 * element. An IOException at any point means the listener is not called.
 */
package unnamed;

import framework.server.game.ControllerResponse;
import framework.server.game.IReader;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PlayerSyncReader implements IReader {

    final GameSession session;

    public PlayerSyncReader(final GameSession session) {
        this.session = session;
    }

    @Override
    public void read(final DataInputStream i_stream) throws IOException {
        final PlayerStateRequest _request = new PlayerStateRequest();
        // It must run first since each later read picks up exactly where the previous one stopped.
        ControllerResponse.read(_request, i_stream);
        _request.setAction(i_stream.readInt());
        if (i_stream.readBoolean()) {
            final PlayerState _element = new PlayerState();
            PlayerStateDecoder.decode(_element, i_stream);
            _request.setPlayerState(_element);
        }
        // Read on every message as a value, unlike the flags that only guard optional fields.
        _request.setSuccess(i_stream.readBoolean());
        _request.setErrorCode(i_stream.readInt());
        if (i_stream.readBoolean()) {
            _request.setMessage(i_stream.readUTF());
        }
        // A false flag leaves this array unset; a true flag with count 0 sets an empty array.
        if (i_stream.readBoolean()) {
            final int _length = readLength(i_stream);
            final List<PlayerState> _list = new ArrayList<PlayerState>();
            for (int _element = 0; _element < _length; _element++) {
                PlayerState _item = null;
                // Missing elements stay in place as null; a count of 3 with flags true, true,
                // false gives two states and a trailing null.
                if (i_stream.readBoolean()) {
                    _item = new PlayerState();
                    PlayerStateDecoder.decode(_item, i_stream);
                }
                _list.add(_item);
            }
            _request.setPlayerStates(_list.toArray(new PlayerState[_list.size()]));
        }
        if (i_stream.readBoolean()) {
            final int _length = readLength(i_stream);
            final List<Credit> _list = new ArrayList<Credit>();
            for (int _element = 0; _element < _length; _element++) {
                Credit _item = null;
                if (i_stream.readBoolean()) {
                    _item = new Credit();
                    IntOptStringIntReader.readFields(_item, i_stream);
                }
                _list.add(_item);
            }
            _request.setCredits(_list.toArray(new Credit[_list.size()]));
        }
        if (i_stream.readBoolean()) {
            final int _length = readLength(i_stream);
            final List<ActorData> _list = new ArrayList<ActorData>();
            for (int _element = 0; _element < _length; _element++) {
                ActorData _item = null;
                if (i_stream.readBoolean()) {
                    _item = new ActorData();
                    ScheduleStreamReader.read(_item, i_stream);
                }
                _list.add(_item);
            }
            _request.setActors(_list.toArray(new ActorData[_list.size()]));
        }
        session.listener.onPlayerSync(_request);
    }

    /**
     * Rejects a negative count with IOException; zero or more is returned as the loop bound.
     */
    private static int readLength(final DataInputStream i_stream) throws IOException {
        final int _length = i_stream.readInt();
        if (_length < 0) {
            throw new IOException("Negative array length: " + _length);
        }
        return _length;
    }

}
