package unnamed;

import android.app.PendingIntent;
import android.content.Intent;
import android.view.View;

final class SureClickListener implements android.view.View.OnClickListener
{
	final LianDongPayHandler payHandler;
	final PayDialog dialog;

	SureClickListener(LianDongPayHandler payHandler1, PayDialog paydialog)
	{
		payHandler = payHandler1;
		dialog = paydialog;
	}

	/**
	 * Sends the three-digit code back to the address it came from, then checks the send status.
	 */
	public final void onClick(View view)
	{
		dialog.dismiss();
		try
		{
			Intent intent = new Intent("LIANDONG_SMS_SEND_ACTIOIN");
			Intent intent1 = new Intent("LIANDONG_SMS_DELIVERED_ACTION");
			PendingIntent pendingintent = PendingIntent.getBroadcast(payHandler.activity.getApplicationContext(), 0, intent, 0);
			PendingIntent pendingintent1 = PendingIntent.getBroadcast(payHandler.activity.getApplicationContext(), 0, intent1, 0);
			String address = payHandler.smsAddress;
			String code = payHandler.smsCode;
			SmsSender.send(address, code, pendingintent, pendingintent1);
			Logger.log("LianDongPayHandler", "secondSend()", (new StringBuilder()).append("secondSend sms num = ").append(address).toString());
		}
		catch (Exception exception)
		{
			payHandler.showErrorDialog(ResourceHelper.getLocalizedString("selrovan_pay_liandong_send_sms_fail"));
		}
		// Same status handling as message 3 in PayMessageHandler. Status 1 finishes and queries
		// the result, 2 fails, anything else polls again.
		int j = payHandler.prefs.getInt("LIANDONG_SMS_SEND_STATUS", 0);
		Logger.log("LianDongPayHandler", "getSecondSMSSendStatus()", (new StringBuilder()).append("secondsms send status = ").append(j).toString());
		if (j == 1)
		{
			payHandler.prefs.putInt("LIANDONG_SMS_SEND_STATUS", 0);
			payHandler.progressDialog.dismiss();
			payHandler.unregisterSmsReceiver();
			Logger.log("LianDongPayHandler", "getSecondSMSSendStatus()", "liandong pay finish and start query PayResult");
			payHandler.onQueryResult();
		} else
		if (j == 2)
			payHandler.showErrorDialog(ResourceHelper.getLocalizedString("selrovan_pay_liandong_send_sms_fail"));
		else
			payHandler.handler.sendEmptyMessageDelayed(3, 500L);
	}
}
