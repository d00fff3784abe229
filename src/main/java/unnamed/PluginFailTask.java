/*
 * Posted through UiThreadDispatcher after a plugin failure. It closes a LoadingView on top of the
 * stack, then shows the failure text in an info dialog when there is any.
 */
package unnamed;

import com.lorlevo.view.InfoDialogView;
import com.lorlevo.view.LoadingView;

class PluginFailTask implements Runnable {
	final PluginResultCallback outer;
	final String message;

	PluginFailTask(PluginResultCallback outer, String message) {
		this.outer = outer;
		this.message = message;
	}

	@Override
	public void run() {
		if (this.outer.owner.viewStack.getCurrent() instanceof LoadingView) {
			this.outer.owner.viewStack.close(this.outer.owner.viewStack.getCurrent());
		}

		if (this.message != null) {
			this.outer.owner.viewStack.push(new InfoDialogView(this.message));
		}

	}
}
