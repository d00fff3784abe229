/*
 * Click listener that hides the customer-service panel when it is showing and removes the pending
 * message 4, so the handler's delayed hide does not fire later.
 */
package unnamed;

import android.view.View;

import com.selrovan.pay.mobile.appchinasecservice.activity.PayActivity;

public final class HideTipsListener implements View.OnClickListener {

	final PayActivity activity;

	public HideTipsListener(PayActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		if (PayActivity.getCpInfoView(activity).getVisibility() == 0) {
			PayActivity.getCpInfoView(activity).setVisibility(8);
			PayActivity.getPayHandler(activity).removeMessages(4);
		}
	}
}
