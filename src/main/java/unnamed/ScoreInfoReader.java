/*
 * Decodes a score response and passes it to onScoreInfo. The order is the ControllerResponse part,
 * two required ints, then an optional array of ScoreData. The array has a presence flag, an int
 * count and a flag per element, and each present element is filled by PairObjectReader.readFields.
 */
package unnamed;

import framework.server.game.ControllerResponse;
import framework.server.game.IReader;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ScoreInfoReader implements IReader {

    final GameSession session;

    public ScoreInfoReader(GameSession session) {
        this.session = session;
    }

    @Override
    public void read(final DataInputStream i_stream) throws IOException {
        //ScoreRequest
        final ScoreRequest _request = new ScoreRequest();
        ControllerResponse.read(_request, i_stream);
        _request.setFirstValue(i_stream.readInt());
        _request.setSecondValue(i_stream.readInt());
        if (i_stream.readBoolean()) {
            // A true flag with count 0 sets an empty array, while a false flag leaves setScores
            // uncalled.
            final int _length = readLength(i_stream);
            final List<ScoreData> _list = new ArrayList<ScoreData>();
            for (int _element = 0; _element < _length; _element++) {
                ScoreData _item = null;
                // Absent elements are kept as null so positions match the sent count; flags false,
                // true, true give {null, score, score}.
                if (i_stream.readBoolean()) {
                    _item = new ScoreData();
                    PairObjectReader.readFields(_item, i_stream);
                }
                _list.add(_item);
            }
            _request.setScores(_list.toArray(new ScoreData[_list.size()]));
        }
        session.listener.onScoreInfo(_request);
    }

    /**
     * Rejects a negative count with IOException; otherwise it is returned as the loop bound.
     */
    private static int readLength(final DataInputStream i_stream) throws IOException {
        final int _length = i_stream.readInt();
        if (_length < 0) {
            throw new IOException("Negative array length: " + _length);
        }
        return _length;
    }

}
