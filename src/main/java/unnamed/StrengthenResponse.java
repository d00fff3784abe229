/*
 * Carries the strengthen results; StrengthenReader leaves the array null when the reply has no
 * list, and entries may be null.
 */
package unnamed;

/**
 * Game-server reply handled by the views' listeners; it travels on a ChatMessage channel of the
 * EventBus.
 */
public class StrengthenResponse extends ChatMessage {
    private String[] results;

    public String[] getResults() {
        return results;
    }

    public void setResults(String[] results) {
        this.results = results;
    }
}
