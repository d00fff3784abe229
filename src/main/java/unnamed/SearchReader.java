/*
 * Reads the search reply: after the shared header, a boolean says whether a MapObject result
 * follows. The filled message then goes to the session's controller.
 */
package unnamed;

import framework.server.game.ControllerResponse;
import framework.server.game.IReader;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * Decodes a SearchResponse: the header, then result. The result goes to handleSearch.
 */
public class SearchReader implements IReader {

    final GameSession session;

    public SearchReader(GameSession session) {
        this.session = session;
    }

    @Override
    public void read(DataInputStream in) throws IOException {
        SearchResponse message = new SearchResponse();
        ControllerResponse.read(message, in);
        // When the flag is false, no result fields are read and the result stays null, so
        // handleSearch then receives a null result.
        if (in.readBoolean()) {
            MapObject resultValue = new MapObject();
            LongIntFieldReader.readFields(resultValue, in);
            message.setResult(resultValue);
        }
        session.controller.handleSearch(message);
    }
}
