/*
 * After a failed payment, dismisses a loading view on top of the given view stack and shows the
 * plugin's message in an info dialog when that message is not null.
 */
package unnamed;

import com.lorlevo.view.InfoDialogView;
import com.lorlevo.view.LoadingView;

class ConfirmPayFailTask implements Runnable {

	final ConfirmPayCallback callback;
	final String message;

	ConfirmPayFailTask(ConfirmPayCallback callback, String message) {
		this.callback = callback;
		this.message = message;
	}

	@Override
	public void run() {
		if (callback.view.getCurrent() instanceof LoadingView) {
			callback.view.close(callback.view.getCurrent());
		}

		if (message != null) {
			callback.view.push(new InfoDialogView(message));
		}
	}
}
