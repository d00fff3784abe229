/*
 * Handles the user authentication response for StartTask. On success it may save a device-bound
 * user credential, mark a lead registration with today's date, and record the user name. Result
 * codes 15 and 102 reset the stored keys and login flag and rerun init. Code 108 reopens the
 * password prompt. Neither of those cases reaches the callback. Every other non-null response is
 * passed to the callback.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.selrovan.pay.mobile.appchinasecservice.activity.PayActivity;
import com.selrovan.pay.mobile.appchinasecservice.utils.DesProxy;

import java.text.SimpleDateFormat;
import java.util.Date;

final class UserAuthListener implements ResultListener 
{

	final StartTask flow;
	final PayCallback2 callback;
	
	UserAuthListener(StartTask flow, PayCallback2 callback)
	{
	    this.flow = flow;
	    this.callback = callback;
	}
	
	//--------------------
	// 监听器方法
	//--------------------
	
	@Override
	public final void onStart() 
	{
	}

	@Override
	public final void onResult(BaseResponse response) 
	{
		if (response != null) 
		{
			//SUCCESS == 0
			if ((response.getResultCode() == 0)) 
			{
				Logger.log("StartTask", "userAuth()", "userAuth SUCCESS");
		        PassportVerifyResponse result = (PassportVerifyResponse)response;
		        // With dcFlag 1, the decrypted credential is joined as deviceId|imsi|dc, or as
		        // deviceId|dc when the IMSI is empty.
		        if (1 == result.getDcFlag()) 
		        {
		        	String ds = DesProxy.decrypt(result.getUserDc(), PayActivity.secretKey);
		            Logger.log("StartTask", "userAuth()", "userDc = " + Logger.mask(ds, 10));
		            String reg_id = "";
		            if (TextUtils.isEmpty(DateTimeFormatter.getImsi((Context) this.flow.activity))) {
		                reg_id = DateTimeFormatter.getDeviceId(this.flow.activity) + "|" + ds;
		            } else {
		                reg_id = DateTimeFormatter.getDeviceId(this.flow.activity) + "|" + DateTimeFormatter.getImsi((Context) this.flow.activity) + "|" + ds;
		            }

		            KeyManager.getInstance().setUserDc(reg_id);
		            KeyManager.getInstance().save(this.flow.activity);
		        }
		        // The date is stored as yyyy-MM-dd; for example, a login today gives a string such
		        // as 2000-01-31 in that pattern.
		        if (result.leadRegFlag == 1) {
		            PayActivity.active = true;
		            SimpleDateFormat str = new SimpleDateFormat("yyyy-MM-dd");
		            String time = str.format(new Date());
		            this.flow.configStore.putString("lead_reg_time", time);
		        }
		        //UserName
		        if ((result.userName != null) && (!result.userName.equals("")))
		        {PayActivity.userName = result.userName;} 
			}
			//Failure
			else 
			{
				// Both codes take the same recovery: clear the key manager and its cache, then
				// start over through init with the same callback.
				if ((15 == response.getResultCode()) || (102 == response.getResultCode())) 
				{
					KeyManager.getInstance().clear();
				    KeyManager.getInstance().clearCache(this.flow.activity);
			        // clear login state
				    this.flow.tmpKeyStore.putBoolean("user_id", false);
				    // 重新初始化并回调
				    this.flow.init(callback);
				    // Returning here keeps the callback from also receiving this failed response.
				    return;		
				}
				//用户密码错误
				else if (108 == response.getResultCode()) 
				{
					ToastHelper.showCenteredToast(this.flow.activity,ResourceHelper.getLocalizedString("selrovan_pay_active_error_pws"));
					
					this.flow.confirmLoginPassword(this.callback);
					
					
					return;
				}
			}
		}
		// A null response never reaches the callback.
		if (this.callback != null && response != null)
		{
			this.callback.onResponse(response);
		}
	}

}
