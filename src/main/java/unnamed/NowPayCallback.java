package unnamed;

import android.app.Activity;

import com.unionpay.UPPayAssist.UPPayAssist;

final class NowPayCallback extends ProgressListener
{
	final NowPayHandler handler;

	NowPayCallback(NowPayHandler nowpayhandler, Activity activity, int i)
	{
		super(activity, i);
		handler = nowpayhandler;
	}

	public final void onResult(BaseResponse baseresponse)
	{
		super.onResult(baseresponse);
		// Only result code 0 carries a transaction to hand to the plugin; other codes stop here.
		if (baseresponse.getResultCode() == 0)
		{
			Logger.log("nowPayHandler", "handler()", "call  NowPay plugin");
			PayPluginResponse paypluginresponse = (PayPluginResponse)baseresponse;
			String tn = paypluginresponse.getTn();
			String mode = paypluginresponse.getMode();
			String extra = paypluginresponse.getExtra();
			int i;
			// Test mode 1 uses the test entry point. A return of -1 from either call leads to
			// installUPPayPlugin.
			if (paypluginresponse.getTestMode() == 1)
				i = UPPayAssist.test(handler.activity, mode, extra, tn);
			else
				i = UPPayAssist.startPay(handler.activity, mode, extra, tn);
			if (i == -1)
				UPPayAssist.installUPPayPlugin(handler.activity);
		}
	}
}
