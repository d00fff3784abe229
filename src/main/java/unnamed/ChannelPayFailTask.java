/*
 * Runs through the dispatcher after a plugin payment fails: it dismisses a loading view left on
 * top, then shows the plugin's message in an info dialog.
 */
package unnamed;

import com.lorlevo.view.InfoDialogView;
import com.lorlevo.view.LoadingView;

class ChannelPayFailTask implements Runnable {

	final ChannelPayCallback callback;
	final String message;

	ChannelPayFailTask(ChannelPayCallback callback, String message) {
		this.callback = callback;
		this.message = message;
	}

	@Override
	public void run() {
		if (callback.handler.session.viewStack.getCurrent() instanceof LoadingView) {
			callback.handler.session.viewStack.close(callback.handler.session.viewStack
					.getCurrent());
		}

		// A null message means there is nothing to show, so only the loading view is removed.
		if (message != null) {
			callback.handler.session.viewStack.push(new InfoDialogView(
					message));
		}
	}
}
