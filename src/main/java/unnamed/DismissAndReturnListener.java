/*
 * Button listener that first closes its PayDialog and then calls PayActivity.startPaying, in that
 * order.
 */
package unnamed;

import android.view.View;

import com.selrovan.pay.mobile.appchinasecservice.activity.PayActivity;

public final class DismissAndReturnListener implements View.OnClickListener{
	final PayActivity activity;
	
	final PayDialog dialog;
	
	public DismissAndReturnListener(PayActivity activity, PayDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		dialog.dismiss();
		PayActivity.startPaying(activity);
	}
}
