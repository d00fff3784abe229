/*
 * Carries a status and an optional city record, both set by its reader; the city stays null when
 * the reply has none.
 */
package unnamed;

/**
 * Game-server reply handled by the views' listeners; it travels on a ChatMessage channel of the
 * EventBus.
 */
public class CityUpdateEvent extends ChatMessage {
    private int status;
    private MapData city;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public MapData getCity() {
        return city;
    }

    public void setCity(MapData city) {
        this.city = city;
    }
}
