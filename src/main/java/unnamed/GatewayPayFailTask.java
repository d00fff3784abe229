/*
 * Runs through the dispatcher when a gateway plugin payment fails: it closes a loading view if one
 * is on top, then shows the plugin's message.
 */
package unnamed;

import com.lorlevo.view.InfoDialogView;
import com.lorlevo.view.LoadingView;

class GatewayPayFailTask implements Runnable {

	final GatewayPayCallback callback;
	final String message;

	GatewayPayFailTask(GatewayPayCallback callback, String message) {
		this.callback = callback;
		this.message = message;
	}

	@Override
	public void run() {
		if (callback.handler.session.viewStack.getCurrent() instanceof LoadingView) {
			callback.handler.session.viewStack.close(callback.handler.session.viewStack
					.getCurrent());
		}

		// If the message is null, no dialog is pushed and the user just sees the view beneath.
		if (message != null) {
			callback.handler.session.viewStack.push(new InfoDialogView(
					message));
		}
	}
}
