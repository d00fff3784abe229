/*
 * Decodes a player state message and passes it to onPlayerStateSync once every field has been
 * read. The order is the ControllerResponse part, an action int, an optional PlayerState, a
 * success boolean, an error code int, an optional message, then three optional arrays of
 * PlayerState, Credit and ActorData. Each optional value has a leading boolean flag, and each
 * array has an int count and a flag per element. Any IOException partway through leaves the
 * request undelivered.
 */
package unnamed;

import framework.server.game.ControllerResponse;
import framework.server.game.IReader;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PlayerStateSyncReader implements IReader {

    final GameSession session;

    public PlayerStateSyncReader(final GameSession session) {
        this.session = session;
    }

    @Override
    public void read(final DataInputStream i_stream) throws IOException {
        final PlayerStateRequest _request = new PlayerStateRequest();
        // This comes first because all later reads follow on from where it stops; reordering any
        // read shifts every field after it.
        ControllerResponse.read(_request, i_stream);
        _request.setAction(i_stream.readInt());
        if (i_stream.readBoolean()) {
            final PlayerState _element = new PlayerState();
            PlayerStateDecoder.decode(_element, i_stream);
            _request.setPlayerState(_element);
        }
        // Unlike the flags around it, this boolean is stored as a value, so it is always read and
        // always set.
        _request.setSuccess(i_stream.readBoolean());
        _request.setErrorCode(i_stream.readInt());
        if (i_stream.readBoolean()) {
            _request.setMessage(i_stream.readUTF());
        }
        // A false flag leaves the setter uncalled; a true flag with count 0 sets an empty array.
        if (i_stream.readBoolean()) {
            final int _length = readLength(i_stream);
            final List<PlayerState> _list = new ArrayList<PlayerState>();
            for (int _element = 0; _element < _length; _element++) {
                PlayerState _item = null;
                // Absent elements are kept as null entries; a count of 3 with flags true, false,
                // true gives {state, null, state}.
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
        session.listener.onPlayerStateSync(_request);
    }

    /**
     * A negative count throws IOException before any element is read; otherwise the count is
     * returned unchanged as the loop bound.
     */
    private static int readLength(final DataInputStream i_stream) throws IOException {
        final int _length = i_stream.readInt();
        if (_length < 0) {
            throw new IOException("Negative array length: " + _length);
        }
        return _length;
    }

}
