package unnamed;

import android.view.View;

final class ActiveBackClickListener implements android.view.View.OnClickListener
{
	final UserActiveHelper helper;
	final PayDialog dialog;

	ActiveBackClickListener(UserActiveHelper helper1, PayDialog paydialog)
	{
		helper = helper1;
		dialog = paydialog;
	}

	/**
	 * Back closes the dialog. After a login it also finishes the activity as a success.
	 */
	public final void onClick(View view)
	{
		dialog.dismiss();
		if (helper.loggedIn)
			((UserActiveHelper)helper).activity.finishSuccess();
	}
}
