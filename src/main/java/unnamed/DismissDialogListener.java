/*
 * Button listener that only dismisses its PayDialog; the stored activity is kept but onClick does
 * not read it.
 */
package unnamed;

import android.view.View;

import com.selrovan.pay.mobile.appchinasecservice.activity.PayActivity;

public final class DismissDialogListener implements View.OnClickListener{

	final PayActivity activity;
	
	final PayDialog dialog;
	
	public DismissDialogListener(PayActivity activity, PayDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		dialog.dismiss();
	}
	
}
