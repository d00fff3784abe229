/*
 * Dialog button listener whose click only cancels the dialog; onClick does not use the stored
 * activity.
 */
package unnamed;

import android.content.DialogInterface;

import com.selrovan.pay.mobile.appchinasecservice.activity.PayActivity;

public final class CancelDialogListener implements DialogInterface.OnClickListener {

	final PayActivity activity;

	public CancelDialogListener(PayActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int i) {
		dialog.cancel();
	}
}
