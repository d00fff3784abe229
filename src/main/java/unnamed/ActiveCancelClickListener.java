package unnamed;

import android.view.View;

final class ActiveCancelClickListener implements android.view.View.OnClickListener
{
	final UserActiveHelper helper;
	final PayDialog dialog;
	final View firstLayout;
	final View secondLayout;

	ActiveCancelClickListener(UserActiveHelper helper1, PayDialog paydialog, View view, View view1)
	{
		helper = helper1;
		dialog = paydialog;
		firstLayout = view;
		secondLayout = view1;
	}

	/**
	 * In activating mode Cancel closes the dialog. Otherwise it returns from the form to the login
	 * or register choice.
	 */
	public final void onClick(View view)
	{
		helper.registering = false;
		if (helper.activating)
		{
			dialog.dismiss();
		} else
		{
			firstLayout.setVisibility(0);
			secondLayout.setVisibility(8);
		}
	}
}
