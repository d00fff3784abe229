/*
 * Validates the activation form on click and sends an activation request whose reply goes to
 * ActivateCallback. The owner's registering flag guards against double taps. It is set before
 * validation, and every failed check clears it again. On the send path it stays set until the
 * callback runs.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.selrovan.pay.mobile.appchinasecservice.activity.PayActivity;
import com.selrovan.pay.mobile.appchinasecservice.utils.DesProxy;

final class ActivateClickListener implements View.OnClickListener {

	final UserActiveHelper owner;
	final EditText usernameField;
	final EditText passwordField;
	final PayDialog dialog;

	ActivateClickListener(UserActiveHelper owner, EditText usernameField, EditText passwordField, PayDialog dialog) {
		this.owner = owner;
		this.usernameField = usernameField;
		this.passwordField = passwordField;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		// A request is already in flight, or a previous one was accepted, so further taps are
		// ignored.
		if (owner.registering) {
			return;
		}

		owner.registering = true;
		// Both inputs are trimmed, so length checks count only inner characters; "  abc12  "
		// becomes "abc12" (5) and fails the six-character minimum.
		String username = usernameField.getText().toString().trim();
		String password = passwordField.getText().toString().trim();

		// Checks run in a fixed order (empty username, empty password, short username, short
		// password), so only the first problem is shown and its field gets focus.
		if (TextUtils.isEmpty(username)) {
			ToastHelper.showCenteredToast(owner.activity, ResourceHelper.getLocalizedString("selrovan_pay_active_username_not_null"));
			usernameField.requestFocus();
			owner.registering = false;
		} else if (TextUtils.isEmpty(password)) {
			ToastHelper.showCenteredToast(owner.activity, ResourceHelper.getLocalizedString("selrovan_pay_active_pwd_not_null"));
			passwordField.requestFocus();
			owner.registering = false;
		} else if (username.length() < 6) {
			ToastHelper.showCenteredToast(owner.activity, ResourceHelper.getLocalizedString("selrovan_pay_active_username_longer"));
			usernameField.requestFocus();
			owner.registering = false;
		} else if (password.length() < 6) {
			ToastHelper.showCenteredToast(owner.activity, ResourceHelper.getLocalizedString("selrovan_pay_active_pwd_longer"));
			passwordField.requestFocus();
			owner.registering = false;
		} else {// 执行请求
			ActivateRequest request = new ActivateRequest();
			// The active state is set on the request before prepare is called.
			request.setActiveState(owner.activeState);
			request.prepare();

			ActivateParams params = new ActivateParams();
			params.setUsername(username);
			// Only the password is DES-encrypted with PayActivity.secretKey; the username is sent
			// as typed after trimming.
			params.setPassword(DesProxy.encrypt(password, PayActivity.secretKey));

			request.setParams(params);
			ProgressListener dl = new ActivateCallback(this, owner.activity, owner.activeHint, username);
			PayRequestManager.getInstance().sendRequest(owner.activity, request, dl);
		}
	}
}
