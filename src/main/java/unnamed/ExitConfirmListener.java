/*
 * Dialog button listener that starts an ExitConfirmTask to show the activation dialog. The task's
 * result decides how PayActivity continues.
 */
package unnamed;

import android.content.DialogInterface;

import com.selrovan.pay.mobile.appchinasecservice.activity.PayActivity;

public final class ExitConfirmListener implements DialogInterface.OnClickListener {

	final PayActivity activity;

	public ExitConfirmListener(PayActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int i) {
		new ExitConfirmTask(this, activity).showActiveDialog();
	}
}
