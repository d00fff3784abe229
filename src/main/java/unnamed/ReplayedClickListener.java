package unnamed;

import android.view.View;

final class ReplayedClickListener implements android.view.View.OnClickListener
{
	final LianDongPayHandler payHandler;
	final PayDialog dialog;

	ReplayedClickListener(LianDongPayHandler payHandler1, PayDialog paydialog)
	{
		payHandler = payHandler1;
		dialog = paydialog;
	}

	/**
	 * For a user who already replied by hand: closes the dialogs, drops the receiver and queries
	 * the result.
	 */
	public final void onClick(View view)
	{
		dialog.dismiss();
		if (payHandler.progressDialog != null)
			payHandler.progressDialog.dismiss();
		payHandler.unregisterSmsReceiver();
		payHandler.onQueryResult();
	}
}
