/*
 * Subclasses supply onConfirm and may override either getMessage or getConfirmText for the text;
 * if they override neither, the message is null.
 */
package unnamed;

import com.lorlevo.view.ConfirmDialogView;

/** What a ConfirmDialogView asks and does: its message, and the action run on confirm. */
public abstract class ConfirmAction {
    public String getMessage() {
        return getConfirmText();
    }

    public String getConfirmText() {
        return null;
    }

    public abstract void onConfirm(ConfirmDialogView dialog);
}
