/*
 * Runs through the dispatcher when a payment made with the shared plugin callback fails: it closes
 * a loading view on top, then shows the message.
 */
package unnamed;

import com.lorlevo.view.InfoDialogView;
import com.lorlevo.view.LoadingView;

class PayFailTask implements Runnable {

	final PayPluginCallback callback;
	final String message;

	PayFailTask(PayPluginCallback callback, String message) {
		this.callback = callback;
		this.message = message;
	}

	@Override
	public void run() {
		if (callback.handler.session.viewStack.getCurrent() instanceof LoadingView) {
			callback.handler.session.viewStack.close(callback.handler.session.viewStack
					.getCurrent());
		}

		// A null message skips the dialog, so the only visible effect is the loading view closing.
		if (message != null) {
			callback.handler.session.viewStack.push(new InfoDialogView(
					message));
		}
	}
}
