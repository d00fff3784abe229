package unnamed;

import android.view.View;

final class CancelClickListener3 implements android.view.View.OnClickListener
{
	final LianDongPayHandler payHandler;
	final PayDialog dialog;

	CancelClickListener3(LianDongPayHandler payHandler1, PayDialog paydialog)
	{
		payHandler = payHandler1;
		dialog = paydialog;
	}

	/**
	 * Cancel before the first send: closes both dialogs, clears the status and unregisters the
	 * receiver.
	 */
	public final void onClick(View view)
	{
		dialog.dismiss();
		if (payHandler.progressDialog != null)
			payHandler.progressDialog.dismiss();
		payHandler.resetSendStatus();
		payHandler.unregisterSmsReceiver();
	}
}
