/*
 * After a plugin success, unwinds the loading and input views and returns to a ChargeChooseView
 * for the last selected product index, then shows the message if there is one.
 */
package unnamed;

import com.lorlevo.charge.view.ChargeChooseView;
import com.lorlevo.charge.view.ChargeInputView;
import com.lorlevo.view.InfoDialogView;
import com.lorlevo.view.LoadingView;

class PluginSuccessTask implements Runnable {
	final PluginResultCallback outer;
	final String message;

	PluginSuccessTask(PluginResultCallback outer, String message) {
		this.outer = outer;
		this.message = message;
	}

	@Override
	public void run() {
		if (this.outer.owner.viewStack.getCurrent() instanceof LoadingView) {
			this.outer.owner.viewStack.close(this.outer.owner.viewStack.getCurrent());
		}

		if (this.outer.owner.viewStack.getCurrent() instanceof ChargeInputView) {
			this.outer.owner.viewStack.close(this.outer.owner.viewStack.getCurrent());
		}

		// A stack ending Choose, Input, Loading loses Loading and Input and reuses Choose. One
		// ending Main, Loading gets a new ChargeChooseView pushed instead.
		if (!(this.outer.owner.viewStack.getCurrent() instanceof ChargeChooseView)) {
			this.outer.owner.viewStack.push(new ChargeChooseView(
					this.outer.owner.selectedIndex));
		}

		if (this.message != null) {
			this.outer.owner.viewStack
					.push(new InfoDialogView(this.message));
		}

	}
}
