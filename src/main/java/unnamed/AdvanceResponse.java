/*
 * Adds a single success flag to ChatMessage; it is false until the reader sets it from the stream.
 */
package unnamed;

/**
 * Game-server reply handled by the views' listeners; it travels on a ChatMessage channel of the
 * EventBus.
 */
public class AdvanceResponse extends ChatMessage {
    private boolean success;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
