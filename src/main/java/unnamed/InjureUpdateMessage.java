/*
 * Holds a city id and its injured counts. injured stays null when the reader finds the list
 * flagged absent.
 */
package unnamed;

/**
 * Game-server reply handled by the views' listeners; it travels on a ChatMessage channel of the
 * EventBus.
 */
public class InjureUpdateMessage extends ChatMessage {
    private int cityId;
    private int[] injured;

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public int[] getInjured() {
        return injured;
    }

    public void setInjured(int[] injured) {
        this.injured = injured;
    }
}
