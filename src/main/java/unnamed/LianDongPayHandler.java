package unnamed;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.selrovan.pay.mobile.appchinasecservice.activity.PayActivity;
import com.selrovan.pay.mobile.appchinasecservice.payplugin.liandong.LianDongSendReceiver;

/**
 * Runs a two-step SMS payment. It sends the first SMS, watches the inbox for a reply with a
 * three-digit code, then lets the user send that code back. Subclasses handle the final result in
 * onQueryResult.
 */
public abstract class LianDongPayHandler
{
	public LianDongPayHandler(PayActivity payActivity, LianDongPayConfig lianDongPayConfig, String content)
	{
		// -1 means no inbox baseline yet, so any inbox count passes the check in searchSmsInbox.
		// FirstSendClickListener replaces it with the real count right after the first send.
		oldSmsCount = -1;
		smsSenderNumber = "10658008";
		smsBody = null;
		smsCode = null;
		smsAddress = null;
		handler = new PayMessageHandler(this);
		activity = payActivity;
		payInfo = lianDongPayConfig;
		sendContent = content;
		progressDialog = new ProgressDialog(activity);
		progressDialog.setMessage("\u6B63\u5728\u5904\u7406\u4E2D,\u8BF7\u7A0D\u5019...");
		progressDialog.setCancelable(false);
		prefs = new ConfigStore(activity);
		phoneNumber = PayConfigHelper.getInstance(activity).getLianDongSendNumber();
		IntentFilter intentfilter = new IntentFilter("LIANDONG_SMS_SEND_ACTIOIN");
		smsReceiver = new LianDongSendReceiver();
		// Every cancel, error and finish path unregisters this receiver. Android throws if the
		// same receiver is unregistered twice, so each flow should reach exactly one of those
		// paths.
		payActivity.registerReceiver(smsReceiver, intentfilter);
		Logger.log("LianDongPayHandler", "LianDongPayHandler()", "registerReceiver liandong");
	}

	/**
	 * Non-cancelable error dialog. Its only button dismisses progress, resets the status and
	 * unregisters the receiver.
	 */
	final void showErrorDialog(String message)
	{
		android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(activity);
		builder.setTitle(ResourceHelper.getLocalizedString("selrovan_pay_client_title"));
		builder.setIcon(ResourceHelper.getLocalizedDrawable("selrovan_pay_title_icon"));
		builder.setMessage(message);
		builder.setCancelable(false);
		builder.setNegativeButton(ResourceHelper.getLocalizedString("selrovan_pay_btn_sure"), new DismissOnCancelListener(this));
		builder.create().show();
	}

	/**
	 * Status 0 means no result yet. The pollers read 1 as sent and 2 as failed; anything else
	 * keeps them polling.
	 */
	final void resetSendStatus()
	{
		prefs.putInt("LIANDONG_SMS_SEND_STATUS", 0);
		smsBody = null;
	}

	/**
	 * Called again every 3 s by message 2 while retryCount lasts. A message is parsed only when
	 * the inbox has grown past oldSmsCount, and only the cursor's first row is read.
	 */
	final void searchSmsInbox()
	{
		Cursor cursor = activity.getContentResolver().query(INBOX_URI, null, null, null, null);
		if (cursor.getCount() > oldSmsCount)
		{
			cursor.moveToFirst();
			String address = cursor.getString(cursor.getColumnIndex("address"));
			String body = cursor.getString(cursor.getColumnIndex("body"));
			Logger.log("LianDongPayHandler", "searchSmsInbox()", (new StringBuilder()).append("sms address: ").append(address).append(" sms contect: ").append(body).toString());
			if (address != null && address.startsWith(smsSenderNumber))
			{
				// 截取短信中需回复的3位数字
				String code = null;
				if (body.contains("\u56de\u590d\u6570\u5B57"))
				{
					// The marker is four characters long, so the code starts right after it. A
					// marker at index 10 gives body.substring(14, 17).
					int i = body.indexOf("\u56de\u590d\u6570\u5B57") + 4;
					code = body.substring(i, i + 3);
				} else
				if (body.contains("\u56de\u590d"))
				{
					// Fallback with a two-character marker. The code is again the three characters
					// that follow it.
					int k = body.indexOf("\u56de\u590d") + 2;
					code = body.substring(k, k + 3);
				}
				// If no code was found, a message from phoneNumber marks the step as failed
				// through the "error" value.
				if (code != null)
				{
					smsCode = code;
					smsBody = body;
					smsAddress = address;
				} else
				if (phoneNumber != null && address.equals(phoneNumber))
					smsBody = "error";
			}
		}
		// smsBody is null or empty until a usable reply is found. resetSendStatus clears it.
		String reply = smsBody;
		if (reply != null && !reply.equals(""))
		{
			if ("error".equals(reply))
			{
				showErrorDialog(ResourceHelper.getLocalizedString("selrovan_pay_liandong_send_sms_fail"));
			} else
			{
				Logger.log("LianDongPayHandler", "getSMSReceiveMsg()", "start Send second sms");
				PayDialog paydialog = new PayDialog(activity);
				View view = ResourceHelper.inflateLayout(activity, "selrovan_pay_liandong_tip2");
				TextView textview = (TextView)view.findViewById(ResourceHelper.getResourceId(activity, "id", "ld_tip"));
				String replyAddress = smsAddress;
				Object args[] = new Object[3];
				args[0] = replyAddress;
				args[1] = payInfo.value;
				// payInfo.code is in hundredths, so "1000" shows as "10.00". A non-numeric code
				// throws NumberFormatException.
				args[2] = String.format("%2.2f", new Object[] {
					Double.valueOf((double)Integer.parseInt(payInfo.code) / 100D)
				});
				textview.setText(String.format(ResourceHelper.getLocalizedString("selrovan_pay_send_sms_tip"), args));
				((Button)view.findViewById(ResourceHelper.getResourceId(activity, "id", "ld_sure"))).setOnClickListener(new SureClickListener(this, paydialog));
				((Button)view.findViewById(ResourceHelper.getResourceId(activity, "id", "ld_cancel"))).setOnClickListener(new CancelSmsClickListener(this, paydialog));
				((Button)view.findViewById(ResourceHelper.getResourceId(activity, "id", "ld_replayed"))).setOnClickListener(new ReplayedClickListener(this, paydialog));
				paydialog.setDialogView(view);
				paydialog.setCancelable(false);
				paydialog.show();
			}
		} else
		if (retryCount > 0)
		{
			// Each retry waits 3000 ms. The 30 retries set by callers give about 90 s before the
			// timeout dialog appears.
			retryCount = -1 + retryCount;
			handler.sendEmptyMessageDelayed(2, 3000L);
		} else
		{
			(new android.app.AlertDialog.Builder(activity)).setTitle(ResourceHelper.getLocalizedString("selrovan_pay_client_title")).setIcon(ResourceHelper.getLocalizedDrawable("selrovan_pay_title_icon")).setMessage(ResourceHelper.getLocalizedString("selrovan_pay_liandong_send_sms_time_out")).setCancelable(false).setPositiveButton(ResourceHelper.getLocalizedString("selrovan_pay_liandong_continue"), new ContinueClickListener(this)).setNegativeButton(ResourceHelper.getLocalizedString("selrovan_pay_btn_cancel"), new NegativeCancelListener(this)).show();
		}
	}

	final void unregisterSmsReceiver()
	{
		Logger.log("LianDongPayHandler", "unregisterReceiver()", "unregisterReceiver liandong");
		activity.unregisterReceiver(smsReceiver);
	}

	public abstract void onQueryResult();

	public final void startPay()
	{
		Logger.log("LianDongPayHandler", "handler()", "Entry liandong pay");
		// Clears any status left by an earlier attempt, so the first check cannot read a stale
		// result.
		resetSendStatus();
		PayDialog paydialog = new PayDialog(activity);
		View view = ResourceHelper.inflateLayout(activity, "selrovan_pay_liandong_tip");
		TextView textview = (TextView)view.findViewById(ResourceHelper.getResourceId(activity, "id", "ld_tip"));
		TextView textview1 = (TextView)view.findViewById(ResourceHelper.getResourceId(activity, "id", "ld_kefu"));
		String kefuText = ResourceHelper.getLocalizedString("selrovan_pay_liandong_kefu");
		Object args[] = new Object[3];
		args[0] = phoneNumber;
		args[1] = payInfo.value;
		args[2] = String.format("%2.2f", new Object[] {
			Double.valueOf((double)Integer.parseInt(payInfo.code) / 100D)
		});
		String tipText = String.format(ResourceHelper.getLocalizedString("selrovan_pay_send_sms_tip"), args);
		// 15 is Linkify.ALL, so web, email, phone and map text all become links.
		textview1.setAutoLinkMask(15);
		textview.setText(tipText);
		textview1.setText(kefuText);
		((Button)view.findViewById(ResourceHelper.getResourceId(activity, "id", "ld_sure"))).setOnClickListener(new FirstSendClickListener(this, paydialog));
		((Button)view.findViewById(ResourceHelper.getResourceId(activity, "id", "ld_cancel"))).setOnClickListener(new CancelClickListener3(this, paydialog));
		paydialog.setDialogView(view);
		paydialog.setCancelable(false);
		paydialog.show();
	}

	/**
	 * System SMS inbox. Querying it needs the READ_SMS permission.
	 */
	static final Uri INBOX_URI = Uri.parse("content://sms/inbox");
	PayActivity activity;
	String sendContent;
	ProgressDialog progressDialog;
	ConfigStore prefs;
	Handler handler;
	LianDongSendReceiver smsReceiver;
	String phoneNumber;
	public LianDongPayConfig payInfo;
	String smsCode;
	String smsAddress;
	int retryCount;
	private String smsBody;
	int oldSmsCount;
	private String smsSenderNumber;
}
