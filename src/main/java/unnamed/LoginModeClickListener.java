package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

final class LoginModeClickListener implements android.view.View.OnClickListener
{
	final UserActiveHelper helper;
	final View firstLayout;
	final View secondLayout;
	final Button actionButton;
	final EditText usernameField;
	final EditText passwordField;

	LoginModeClickListener(UserActiveHelper helper1, View view, View view1, Button button, EditText edittext, EditText edittext1)
	{
		helper = helper1;
		firstLayout = view;
		secondLayout = view1;
		actionButton = button;
		usernameField = edittext;
		passwordField = edittext1;
	}

	/**
	 * Switches to the form in login mode with activeState 1, the login hint and label, and both
	 * fields cleared. It mirrors RegModeClickListener; keep the two in step.
	 */
	public final void onClick(View view)
	{
		firstLayout.setVisibility(8);
		secondLayout.setVisibility(0);
		helper.activeState = 1;
		helper.activeHint = ResourceHelper.getLocalizedString("selrovan_pay_active_activing");
		actionButton.setText(ResourceHelper.getLocalizedString("login"));
		usernameField.setText("");
		passwordField.setText("");
	}
}
