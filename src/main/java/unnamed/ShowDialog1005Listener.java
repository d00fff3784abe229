package unnamed;

import android.content.DialogInterface;

import com.selrovan.pay.mobile.appchinasecservice.activity.PayActivity;

/**
 * Opens the activity's managed dialog with id 1005.
 */
public final class ShowDialog1005Listener implements DialogInterface.OnClickListener {

	final PayActivity activity;

	public ShowDialog1005Listener(PayActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int i) {
		activity.showDialog(1005);
	}
}
