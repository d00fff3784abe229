package unnamed;

import android.app.PendingIntent;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;

/**
 * Sends the first SMS and records the inbox size. It then checks the send status once before
 * falling back to polling.
 */
final class FirstSendClickListener implements android.view.View.OnClickListener
{
	final LianDongPayHandler payHandler;
	final PayDialog dialog;

	FirstSendClickListener(LianDongPayHandler payHandler1, PayDialog paydialog)
	{
		payHandler = payHandler1;
		dialog = paydialog;
	}

	public final void onClick(View view)
	{
		dialog.dismiss();
		try
		{
			payHandler.progressDialog.show();
			Intent intent = new Intent("LIANDONG_SMS_SEND_ACTIOIN");
			Intent intent1 = new Intent("LIANDONG_SMS_DELIVERED_ACTION");
			// Both PendingIntents use request code 0 but different actions, so neither replaces
			// the other.
			PendingIntent pendingintent = PendingIntent.getBroadcast(((LianDongPayHandler)payHandler).activity.getApplicationContext(), 0, intent, 0);
			PendingIntent pendingintent1 = PendingIntent.getBroadcast(((LianDongPayHandler)payHandler).activity.getApplicationContext(), 0, intent1, 0);
			SmsSender.send(payHandler.phoneNumber, payHandler.sendContent, pendingintent, pendingintent1);
			Logger.log("LianDongPayHandler", "firstSend()", (new StringBuilder()).append("firstSend sms num = ").append(payHandler.phoneNumber).toString());
			// The baseline is taken after sending, so only messages arriving later raise the count
			// above oldSmsCount.
			Cursor cursor = ((LianDongPayHandler)payHandler).activity.getContentResolver().query(LianDongPayHandler.INBOX_URI, null, null, null, null);
			payHandler.oldSmsCount = cursor.getCount();
			Logger.log("LianDongPayHandler", "searchSmsInbox()", (new StringBuilder()).append("sms old count:  ").append(payHandler.oldSmsCount).toString());
			int j = payHandler.prefs.getInt("LIANDONG_SMS_SEND_STATUS", 0);
			Logger.log("LianDongPayHandler", "getFirstSMSSendStatus()", (new StringBuilder()).append("firstsms send status = ").append(j).toString());
			// Same status handling as message 1 in PayMessageHandler; the two must stay in step.
			if (j == 1)
			{
				payHandler.prefs.putInt("LIANDONG_SMS_SEND_STATUS", 0);
				payHandler.retryCount = 30;
				payHandler.searchSmsInbox();
			} else
			if (j == 2)
				payHandler.showErrorDialog(ResourceHelper.getLocalizedString("selrovan_pay_liandong_send_sms_fail"));
			else
				payHandler.handler.sendEmptyMessageDelayed(1, 500L);
		}
		catch (Exception exception)
		{
			// Any exception from sending or from the inbox query shows the send-failure dialog.
			payHandler.showErrorDialog(ResourceHelper.getLocalizedString("selrovan_pay_liandong_send_sms_fail"));
		}
	}
}
