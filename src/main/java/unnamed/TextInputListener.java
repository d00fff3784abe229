/*
 * Callback that receives the typed text in a single call.
 */
package unnamed;

/** Receives the text the player typed into an input dialog. */
public interface TextInputListener {
    void onTextEntered(String text);
}
