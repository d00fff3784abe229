package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

final class RegModeClickListener implements android.view.View.OnClickListener
{
	final UserActiveHelper helper;
	final View firstLayout;
	final View secondLayout;
	final Button actionButton;
	final EditText usernameField;
	final EditText passwordField;

	RegModeClickListener(UserActiveHelper helper1, View view, View view1, Button button, EditText edittext, EditText edittext1)
	{
		helper = helper1;
		firstLayout = view;
		secondLayout = view1;
		actionButton = button;
		usernameField = edittext;
		passwordField = edittext1;
	}

	/**
	 * Switches to the form in register mode with activeState 0, the registering hint and label.
	 * Both fields are cleared so login input is not reused.
	 */
	public final void onClick(View view)
	{
		firstLayout.setVisibility(8);
		secondLayout.setVisibility(0);
		helper.activeState = 0;
		helper.activeHint = ResourceHelper.getLocalizedString("selrovan_pay_active_reging");
		actionButton.setText(ResourceHelper.getLocalizedString("selrovan_pay_active_reg"));
		usernameField.setText("");
		passwordField.setText("");
	}
}
