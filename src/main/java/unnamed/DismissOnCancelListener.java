package unnamed;

import android.content.DialogInterface;

final class DismissOnCancelListener implements DialogInterface.OnClickListener
{
	final LianDongPayHandler payHandler;

	DismissOnCancelListener(LianDongPayHandler payHandler)
	{
		this.payHandler = payHandler;
	}

	/**
	 * The error dialog's button does the same teardown as cancelling, so the receiver is not left
	 * registered.
	 */
	public final void onClick(DialogInterface dialoginterface, int i)
	{
		if (payHandler.progressDialog != null)
			payHandler.progressDialog.dismiss();
		payHandler.resetSendStatus();
		payHandler.unregisterSmsReceiver();
	}
}
