package unnamed;

import android.content.DialogInterface;

import com.selrovan.pay.mobile.appchinasecservice.activity.PayActivity;

public final class ResetPayListener implements DialogInterface.OnClickListener {

	final PayActivity activity;

	public ResetPayListener(PayActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int i) {
		// Event 6 is recorded before the activity finishes with result 0.
		Analytics.getInstance(activity).record(6, "");
		activity.finishWithResult(0);
	}
}
