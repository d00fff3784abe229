/*
 * Reads the shared GameContext.pendingRetry when the dialog asks for its text, not when the
 * callback is built.
 */
package unnamed;

import com.lorlevo.building.view.FieldView;
import com.lorlevo.view.ConfirmDialogView;

/**
 * Shows the result left pending for the field view (GameContext.pendingRetry) once it opens; on
 * confirm the result is dropped so that it shows once.
 */
public class FieldRetryCallback extends ConfirmAction {
	private final FieldView view;

	public FieldRetryCallback(FieldView view) {
		this.view = view;
	}

	@Override
	public String getConfirmText() {
		Object pending = GameContext.getInstance().pendingRetry;
		// A ChatMessage shows its error text; any other value shows through String.valueOf, so a
		// null shows as "null".
		return pending instanceof ChatMessage ? ((ChatMessage) pending).get_errorMsg() : String.valueOf(pending);
	}

	@Override
	public void onConfirm(ConfirmDialogView dialog) {
		GameContext.getInstance().pendingRetry = null;
	}
}
