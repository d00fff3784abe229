/*
 * Charge configuration message holding one token string, set by its reader and read back through
 * getTokenC.
 */
package unnamed;

/**
 * Charge configuration reply: the token the plugin pay calls pass on. It travels on a
 * ChatMessage channel of the EventBus.
 */
public class BlockRecord extends ChatMessage {
    private String tokenC;

    public String getTokenC() {
        return tokenC;
    }

    public void setTokenC(String tokenC) {
        this.tokenC = tokenC;
    }
}
