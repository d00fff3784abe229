package unnamed;

import android.content.DialogInterface;

/**
 * Click handler that tears down an SMS step of HuaJianPayHandler.
 */
final class ProgressCancelListener implements DialogInterface.OnClickListener
{
	final HuaJianPayHandler controller;

	ProgressCancelListener(HuaJianPayHandler controller1)
	{
		controller = controller1;
	}

	/**
	 * Closes the progress dialog if there is one, then clears SMS status and unregisters the
	 * receiver.
	 */
	public final void onClick(DialogInterface dialoginterface, int i)
	{
		if (controller.progressDialog != null)
			controller.progressDialog.dismiss();
		controller.resetSmsStatus();
		controller.unregisterSmsReceiver();
	}
}
