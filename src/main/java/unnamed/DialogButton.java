/*
 * Command subclass that passes label, type and priority through unchanged.
 */
package unnamed;

/** A button of a dialog. */
public class DialogButton extends Command {
    public DialogButton(String label, int type, int priority) {
        super(label, type, priority);
    }
}
