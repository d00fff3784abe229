/*
 * Receives the activation result. Success sets the global activeFlag to 1 and asks PayActivity for
 * remote pricing; failure shows the activation UI.
 */
package unnamed;

import com.selrovan.pay.mobile.appchinasecservice.activity.PayActivity;

final class ExitConfirmTask extends UserActiveHelper {

	final ExitConfirmListener listener;

	ExitConfirmTask(ExitConfirmListener listener, PayActivity activity) {
		super(activity);
		this.listener = listener;
	}

	@Override
	public final void onActiveResult(boolean success) {
		if(success) {
			AppEnv.activeFlag = 1;
			PayActivity.remotePricing(listener.activity);
		} else {
			PayActivity.showActiveUI(listener.activity);
		}
	}
}
