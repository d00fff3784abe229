/*
 * Holds an id, a name and a timestamp for one decoded message. The private fields are written only
 * through their setters, and nothing in this class reads them back.
 */
package unnamed;

import framework.server.game.ControllerResponse;

/**
 * Message decoded by StatsLongReader.
 */
public class TimedEvent extends ControllerResponse {
    private int id;
    private String name;
    private long timestamp;

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
