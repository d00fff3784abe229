package unnamed;

import android.os.Handler;
import android.os.Message;

/**
 * Message 1 checks the first send's status, 2 rescans the inbox, and 3 checks the second send's
 * status.
 */
final class PayMessageHandler extends Handler
{
	final LianDongPayHandler payHandler;

	PayMessageHandler(LianDongPayHandler payHandler)
	{
		super();
		this.payHandler = payHandler;
	}

	@Override
	public final void handleMessage(Message message)
	{
		switch (message.what)
		{
		// Status 1 moves on to the inbox scan, 2 shows the failure dialog, and anything else
		// checks again in 500 ms.
		case 1:
			int i = ((PayMessageHandler)this).payHandler.prefs.getInt("LIANDONG_SMS_SEND_STATUS", 0);
			Logger.log("LianDongPayHandler", "getFirstSMSSendStatus()", (new StringBuilder()).append("firstsms send status = ").append(i).toString());
			// Reset to 0 so the second send's status is not confused with this one.
			if (i == 1)
			{
				((PayMessageHandler)this).payHandler.prefs.putInt("LIANDONG_SMS_SEND_STATUS", 0);
				((PayMessageHandler)this).payHandler.retryCount = 30;
				((PayMessageHandler)this).payHandler.searchSmsInbox();
				break;
			}
			if (i == 2)
				((PayMessageHandler)this).payHandler.showErrorDialog(ResourceHelper.getLocalizedString("selrovan_pay_liandong_send_sms_fail"));
			else
				((PayMessageHandler)this).payHandler.handler.sendEmptyMessageDelayed(1, 500L);
			break;

		case 2:
			((PayMessageHandler)this).payHandler.searchSmsInbox();
			break;

		// Status 1 finishes the payment, 2 fails it, and anything else polls again in 500 ms.
		case 3:
			int j = ((PayMessageHandler)this).payHandler.prefs.getInt("LIANDONG_SMS_SEND_STATUS", 0);
			Logger.log("LianDongPayHandler", "getSecondSMSSendStatus()", (new StringBuilder()).append("secondsms send status = ").append(j).toString());
			// Tears down dialog and receiver before onQueryResult, so nothing stays registered
			// once the result query starts.
			if (j == 1)
			{
				((PayMessageHandler)this).payHandler.prefs.putInt("LIANDONG_SMS_SEND_STATUS", 0);
				((PayMessageHandler)this).payHandler.progressDialog.dismiss();
				((PayMessageHandler)this).payHandler.unregisterSmsReceiver();
				Logger.log("LianDongPayHandler", "getSecondSMSSendStatus()", "liandong pay finish and start query PayResult");
				((PayMessageHandler)this).payHandler.onQueryResult();
			} else
			if (j == 2)
				((PayMessageHandler)this).payHandler.showErrorDialog(ResourceHelper.getLocalizedString("selrovan_pay_liandong_send_sms_fail"));
			else
				((PayMessageHandler)this).payHandler.handler.sendEmptyMessageDelayed(3, 500L);
			break;
		}
	}
}
