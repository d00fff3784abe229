/*
 * Carries an array of NoteDetail records beside the inherited ChatMessage fields; its reader sets
 * the array and listeners read it back.
 */
package unnamed;

/**
 * Game-server reply handled by the views' listeners; it travels on a ChatMessage channel of the
 * EventBus.
 */
public class ServerResponse extends ChatMessage {
    private NoteDetail[] payload;

    public NoteDetail[] getPayload() {
        return payload;
    }

    public void setPayload(NoteDetail[] payload) {
        this.payload = payload;
    }
}
