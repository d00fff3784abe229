/*
 * Handles the user registration response for StartTask. On success it stores the new user id and a
 * device-bound credential built as in UserAuthListener. On failure it toasts the server's error
 * message. The callback is then called for every outcome.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.selrovan.pay.mobile.appchinasecservice.activity.PayActivity;
import com.selrovan.pay.mobile.appchinasecservice.utils.DesProxy;

final class UserRegisterListener implements ResultListener
{

	final StartTask flow;
	final PayCallback2 callback;
	
	UserRegisterListener(StartTask flow, PayCallback2 callback)
	{
	    this.flow = flow;
	    this.callback = callback;
	}
	
	//-------------------------
	// 监听器方法
	//-------------------------
	

	@Override
	public final void onStart() 
	{
	}

	@Override
	public final void onResult(BaseResponse response) 
	{
		if (response != null) 
		{
	        if ((response.getResultCode() == 0)) 
	        {
	            Logger.log("StartTask", "userRegisterByFenteNix()", "userRegister SUCCESS");
	            UserRegisterResponse result = (UserRegisterResponse)response;
	            // The user id goes into the flow's tmpKeyStore, the same store whose user_id flag
	            // UserAuthListener resets on codes 15 and 102.
	            this.flow.tmpKeyStore.putString("user_id", result.getUserId());
	            String userDC = DesProxy.decrypt(result.getUserDc(), PayActivity.secretKey);
	            Logger.log("StartTask", "userRegisterByFenteNix()", "userDc = " + Logger.mask(userDC, 10));

	            String reg_id = "";
	            // Joins deviceId|imsi|dc, or deviceId|dc when no IMSI is available.
	            if (TextUtils.isEmpty(DateTimeFormatter.getImsi((Context) this.flow.activity))) {
	                reg_id = DateTimeFormatter.getDeviceId(this.flow.activity) + "|" + userDC;
	            } else {
	                reg_id = DateTimeFormatter.getDeviceId(this.flow.activity) + "|" + DateTimeFormatter.getImsi((Context) this.flow.activity) + "|" + userDC;
	            }

	            KeyManager.getInstance().setUserDc(reg_id);
	            KeyManager.getInstance().save(this.flow.activity);
	        }
	        else{/*用户注册失败*/Toast.makeText(this.flow.activity, response.getErrorMessage(), 0).show();}
	    }
	    // Unlike UserAuthListener, this passes the response on even when it is null or reports a
	    // failure.
	    if (this.callback != null){this.callback.onResponse(response);}
	}

}
