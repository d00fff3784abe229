/*
 * Carries the stations array that StationReader fills; it stays null when the reply had no list,
 * and single entries may be null.
 */
package unnamed;

/**
 * Game-server reply handled by the views' listeners; it travels on a ChatMessage channel of the
 * EventBus.
 */
public class StationResult extends ChatMessage {
    private MapObject[] stations;

    public MapObject[] getStations() {
        return stations;
    }

    public void setStations(MapObject[] stations) {
        this.stations = stations;
    }
}
