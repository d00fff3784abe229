/*
 * Adds the resource list to ChatMessage. As FieldResReader fills it, the list may be null and may
 * hold null entries.
 */
package unnamed;

/**
 * Game-server reply handled by the views' listeners; it travels on a ChatMessage channel of the
 * EventBus.
 */
public class FieldResResponse extends ChatMessage {
    private ResourceDetail[] resList;

    public ResourceDetail[] getResList() {
        return resList;
    }

    public void setResList(ResourceDetail[] resList) {
        this.resList = resList;
    }
}
