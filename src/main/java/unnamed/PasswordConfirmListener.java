/*
 * Validates the password entered in StartTask's password dialog. The password must be non-empty, 6
 * to 20 characters long, and contain only ASCII letters and digits. A valid password goes to
 * StartTask.userAuth. Any failure shows a toast and reopens the prompt through
 * confirmLoginPassword.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.EditText;

final class PasswordConfirmListener implements DialogInterface.OnClickListener
{
	
	final StartTask flow;
	final EditText input;
	final PayCallback2 callback;
	
	PasswordConfirmListener(StartTask flow, EditText input, PayCallback2 callback)
	{
	    this.flow = flow;
	    this.input = input;
	    this.callback = callback;
	}
	
	//----------------------
	// 监听器方法
	//----------------------
	

	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		// Trimmed and stored on the flow before validation, so userAuth later reads the value
		// accepted here.
		this.flow.userToken = this.input.getText().toString().trim();
	    
	    if (this.flow.userToken != null && !"".equals(this.flow.userToken)) {
	        // Length is checked after trimming. For example, "abc12" has 5 characters and is
	        // rejected, while "abc123" passes on to the character check.
	        if ((this.flow.userToken.length() < 6) || (this.flow.userToken.length() > 20)) {
	        	ToastHelper.showCenteredToast(this.flow.activity, ResourceHelper.getLocalizedString("selrovan_pay_error_password2"));
	            this.flow.confirmLoginPassword(this.callback);
	        }
	        else {
	            // 密码只允许数字和字母
	            String password = this.flow.userToken;
	            boolean isLegal = true;
	            for (int i = 0; i < password.length(); i++) {
	                // Each character is looked up in the allowed set. For example, "abc_123" fails
	                // at '_' and the loop stops there.
	                if (!"1234567890abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ".contains("" + password.charAt(i))) {
	                    isLegal = false;
	                    break;
	                }
	            }
	            if (!isLegal) {
	            	ToastHelper.showCenteredToast(this.flow.activity, ResourceHelper.getLocalizedString("selrovan_pay_error_password4"));
	                this.flow.confirmLoginPassword(this.callback);
	            }
	            else {
	                this.flow.userAuth(this.callback);
	            }
	        }
	    }
	    else {
	    	ToastHelper.showCenteredToast(this.flow.activity, ResourceHelper.getLocalizedString("selrovan_pay_error_psw_empty"));
	        this.flow.confirmLoginPassword(this.callback);
	    }
	}

}
