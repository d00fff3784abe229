/*
 * Reuses MapDataReader's decoding unchanged and overrides only deliver, which hands the decoded
 * message to handleSecMapData.
 */
package unnamed;

/**
 * Decodes a MapDataResponse for the second map, as MapDataReader does. The result goes to
 * handleSecMapData.
 */
public class SecMapDataReader extends MapDataReader {

    public SecMapDataReader(GameSession session) {
        super(session);
    }

    @Override
    protected void deliver(MapDataResponse message) {
        session.controller.handleSecMapData(message);
    }
}
