package unnamed;

import android.view.View;

final class CancelSmsClickListener implements android.view.View.OnClickListener
{
	final LianDongPayHandler payHandler;
	final PayDialog dialog;

	CancelSmsClickListener(LianDongPayHandler payHandler1, PayDialog paydialog)
	{
		payHandler = payHandler1;
		dialog = paydialog;
	}

	/**
	 * Cancel at the second step. This path leaves the stored send status as it is.
	 */
	public final void onClick(View view)
	{
		dialog.dismiss();
		if (payHandler.progressDialog != null)
			payHandler.progressDialog.dismiss();
		payHandler.unregisterSmsReceiver();
	}
}
