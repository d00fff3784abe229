/*
 * Handles the init response for StartTask. If the response has an update url, it shows an update
 * dialog: through StartTask.showUpdateDialog in service mode, otherwise as a local AlertDialog.
 * Without an update url, it wipes the key manager and three preference files, seeds fresh key
 * material from the device and response, saves it, and starts a session through begSession. On
 * failure it closes any progress indicator and finishes the activity.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.selrovan.pay.mobile.appchinasecservice.utils.DesProxy;

final class InitResultListener implements ResultListener
{
   
	//StartTask
	final StartTask flow;
	//PayCallback2
	final PayCallback2 callback;
	//DeviceInfo
	final DeviceInfo device;
	//boolean
	final boolean autoProceed;
	
	
	InitResultListener(StartTask flow, PayCallback2 callback, DeviceInfo device)
	{
		this.flow = flow;
		this.callback = callback;
		this.device = device;
		// Always true here, so begSession is always asked to proceed automatically.
		this.autoProceed = true;
	}
	
	//----------------------
	// 监听器方法
	//----------------------


	@Override
	public final void onStart()
	{
	}

	@Override
	public final void onResult(BaseResponse response)
	{
		if (response != null && response.getResultCode() == 0) {
	        Logger.log("StartTask", "init()", "init SUCCESS");
	        LoginResponse initResponse = (LoginResponse)response;
	        String updateUrl = initResponse.updateUrl;

	        // An update url takes priority: no keys are reset and no session is started on this
	        // path.
	        if (!TextUtils.isEmpty(updateUrl))  // 更新对话框
	        {
	            if (flow.isService) {
	            	StartTask.showUpdateDialog(flow, updateUrl,
							ResourceHelper.getLocalizedString("selrovan_pay_important_update"), true, callback, null, true);
	            } else {
	                    AlertDialog.Builder builder = new AlertDialog.Builder(flow.activity);
	                    builder.setTitle(ResourceHelper.getLocalizedString("selrovan_pay_client_update"));
	                    builder.setIcon(ResourceHelper.getLocalizedDrawable("selrovan_pay_title_icon"));
	                    builder.setCancelable(false);
	                    builder.setMessage(ResourceHelper.getLocalizedString("selrovan_pay_is_overdue"));
	                    
	                    // The only button forwards the init response to the callback through
	                    // UpdateConfirmListener.
	                    builder.setPositiveButton(ResourceHelper.getLocalizedString("selrovan_pay_btn_sure"),
	                							  new UpdateConfirmListener(this, response));

	                    // 缺少Cancel Button,按Back返回
	                    builder.show();
	            }
	        }
	        else {
	        	Logger.log("StartTask", "init()", "clean all file cache");

	            Context context = flow.activity;
	            //返回一个Keymanager单例 清空密钥管理器并清空文件缓存
	            KeyManager.getInstance().clear();
	            KeyManager.getInstance().clearCache(context);

	            //清空用户缓存文件
	            SharedPreferences.Editor editor = context.getSharedPreferences("selrovan_pay_default", 0).edit();
	            editor.clear();
	            editor.commit();

	            //清空临时保存的密钥文件
	            SharedPreferences.Editor tmpKeyFile = context.getSharedPreferences("selrovan_pay_tmpkeyfile", 0).edit();
	            tmpKeyFile.clear();
	            tmpKeyFile.commit();

	            //清空帮助页保存的文件
	            SharedPreferences.Editor editorHelp = context.getSharedPreferences("HelpInfo", 0).edit();
	            editorHelp.clear();
	            editorHelp.commit();
	        	
	            // A fresh DES key from DesProxy goes into the key manager together with the device
	            // id, SIM id and the server-issued key id and value.
	            int key = DesProxy.getDesKey();

	            KeyManager.getInstance().setDesKey(key);

	            KeyManager.getInstance().setDeviceId(device.getDeviceId());
	            KeyManager.getInstance().setSimId(device.getSimId());

	            KeyManager.getInstance().setKeyId(initResponse.keyId);
	            KeyManager.getInstance().setKeyValue(initResponse.keyValue);

	            // Saved only after every setter has run, so the stored state is complete.
	            KeyManager.getInstance().save(flow.activity);

	            // Called last, once the key manager holds the new state.
	            flow.begSession(callback, autoProceed);
	        }
		}
		else {
			// Only a ProgressDialogCallback has a progress indicator to dismiss before the
			// activity finishes.
			if (callback != null) {
	    		if (callback instanceof ProgressDialogCallback) {
	    			((ProgressDialogCallback)callback).dismissProgress();
	    		}
	    	}
	    	flow.activity.finish();
		}
	}

}
