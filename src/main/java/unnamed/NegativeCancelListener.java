package unnamed;

import android.content.DialogInterface;

final class NegativeCancelListener implements DialogInterface.OnClickListener
{
	final LianDongPayHandler payHandler;

	NegativeCancelListener(LianDongPayHandler payHandler1)
	{
		payHandler = payHandler1;
	}

	/**
	 * Cancel on the timeout dialog: closes progress, clears the status and unregisters the
	 * receiver.
	 */
	public final void onClick(DialogInterface dialoginterface, int i)
	{
		if (payHandler.progressDialog != null)
			payHandler.progressDialog.dismiss();
		payHandler.resetSendStatus();
		payHandler.unregisterSmsReceiver();
	}
}
