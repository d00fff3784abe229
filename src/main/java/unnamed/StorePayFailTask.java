/*
 * Runs through the dispatcher after a store-channel payment fails: it closes a loading view on top
 * and shows a fixed text instead of the plugin's message.
 */
package unnamed;

import com.lorlevo.view.InfoDialogView;
import com.lorlevo.view.LoadingView;

class StorePayFailTask implements Runnable {

	final StorePayCallback callback;
	final String message;

	StorePayFailTask(StorePayCallback callback, String message) {
		this.callback = callback;
		this.message = message;
	}

	@Override
	public void run() {
		if (callback.handler.session.viewStack.getCurrent() instanceof LoadingView) {
			callback.handler.session.viewStack.close(callback.handler.session.viewStack
					.getCurrent());
		}

		// The message is only checked for null and is never shown, so a null message means no
		// dialog at all.
		if (message != null) {
			callback.handler.session.viewStack.push(new InfoDialogView(
					"Canceled or failed"));
		}
	}
}
