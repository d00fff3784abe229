/*
 * Reply that holds one MapObject result; SearchReader sets it only when its presence flag is true,
 * and otherwise it stays null.
 */
package unnamed;

/**
 * Game-server reply handled by the views' listeners; it travels on a ChatMessage channel of the
 * EventBus.
 */
public class SearchResponse extends ChatMessage {
    private MapObject result;

    public MapObject getResult() {
        return result;
    }

    public void setResult(MapObject result) {
        this.result = result;
    }
}
