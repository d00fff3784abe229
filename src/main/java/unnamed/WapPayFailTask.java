/*
 * Runs through the dispatcher after a channel 7501 payment fails: it closes a loading view on top,
 * then shows the plugin's message.
 */
package unnamed;

import com.lorlevo.view.InfoDialogView;
import com.lorlevo.view.LoadingView;

class WapPayFailTask implements Runnable {

	final WapPayCallback callback;
	final String message;

	WapPayFailTask(WapPayCallback callback, String message) {
		this.callback = callback;
		this.message = message;
	}

	@Override
	public void run() {
		if (callback.handler.session.viewStack.getCurrent() instanceof LoadingView) {
			callback.handler.session.viewStack.close(callback.handler.session.viewStack
					.getCurrent());
		}

		// If the message is null, no dialog is pushed, so only the loading view disappears.
		if (message != null) {
			callback.handler.session.viewStack.push(new InfoDialogView(
					message));
		}
	}
}
