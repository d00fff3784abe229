/*
 * Runs an SMS payment. startSmsPay shows a confirmation dialog: its sure button
 * (HuaJianSendListener) sends the SMS and starts polling, and its cancel button
 * (HuaJianCancelListener) aborts. The outcome is read as an integer stored under
 * HUAJIAN_SMS_SEND_STATUS in ConfigStore, and statusHandler rechecks it. A value of 1 unregisters
 * the receiver registered in the constructor and runs the subclass's queryPayResult; a value of 2
 * shows an error dialog. The constructor builds a ProgressDialog and a Handler, so it needs a
 * thread with a looper.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.IntentFilter;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.selrovan.pay.mobile.appchinasecservice.activity.PayActivity;
import com.selrovan.pay.mobile.appchinasecservice.payplugin.huajian.HuaJianSendReceiver;

public abstract class HuaJianPayHandler {
    /**
     * This field initializer runs before the constructor body and binds the Handler to the looper
     * of the constructing thread.
     */
    Handler statusHandler = new HuaJianMessageHandler(this);
    PayActivity activity;
    public HuajianPayConfig order;
    ProgressDialog progressDialog;
    private String productName;
    ConfigStore storage;
    HuaJianSendReceiver sendReceiver;
    String smsText;

    public abstract void queryPayResult();

    public HuaJianPayHandler(PayActivity payActivity, HuajianPayConfig huajianPayConfig, String smsText, String productName) {
        this.activity = payActivity;
        this.order = huajianPayConfig;
        this.smsText = smsText;
        this.productName = productName;
        this.progressDialog = new ProgressDialog(payActivity);
        this.progressDialog.setMessage("正在处理中,请稍候...");
        this.storage = new ConfigStore(payActivity);
        // The receiver listens for the same action string that HuaJianSendListener puts in the
        // sent-status PendingIntent. It stays registered until unregisterSmsReceiver runs.
        IntentFilter intentFilter = new IntentFilter("HUAJIAN_SMS_SEND_ACTIOIN");
        this.sendReceiver = new HuaJianSendReceiver();
        payActivity.registerReceiver(this.sendReceiver, intentFilter);
        Logger.log("HuaJianPayHandler", "HuaJianPayHandler()", "registerReceiver huajian");
    }

    /**
     * The dialog is non-cancelable, so only its single button closes it. That button's listener is
     * a ProgressCancelListener bound to this handler.
     */
    final void showErrorDialog(String str) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
        builder.setTitle(ResourceHelper.getLocalizedString("selrovan_pay_client_title"));
        builder.setIcon(ResourceHelper.getLocalizedDrawable("selrovan_pay_title_icon"));
        builder.setMessage(str);
        builder.setCancelable(false);
        builder.setNegativeButton(ResourceHelper.getLocalizedString("selrovan_pay_btn_sure"), new ProgressCancelListener(this));
        builder.create().show();
    }

    // Polls the stored SMS send status every 500 ms until it reports success (1) or failure (2)
    static void checkFirstSmsSendStatus(HuaJianPayHandler handler) {
        // Any value other than 1 or 2, including the default 0 when nothing is stored, counts as
        // still pending.
        int status = handler.storage.getInt("HUAJIAN_SMS_SEND_STATUS", 0);
        Logger.log("HuaJianPayHandler", "getFirstSMSSendStatus()", " first sms send status =" + status);
        if (status == 1) {
            // The status is cleared before finishing so a later payment starts from 0.
            // resetSmsStatus below writes 0 again.
            handler.storage.putInt("HUAJIAN_SMS_SEND_STATUS", 0);
            if (handler.progressDialog != null) {
                handler.progressDialog.dismiss();
            }
            handler.resetSmsStatus();
            // Unregistering happens only on this success path. On status 2 or on cancel the
            // receiver stays registered.
            handler.unregisterSmsReceiver();
            Logger.log("HuaJianPayHandler", "getFirstSMSSendStatus()", "huajian sms pay finish and start query PayResult");
            handler.queryPayResult();
        } else if (status == 2) {
            handler.showErrorDialog(ResourceHelper.getLocalizedString("selrovan_pay_liandong_send_sms_fail"));
        } else {
            // This re-posts what 1, which HuaJianMessageHandler routes back here. No retry count
            // is kept, so polling continues until 1 or 2 appears.
            handler.statusHandler.sendEmptyMessageDelayed(1, 500L);
        }
    }

    final void resetSmsStatus() {
        this.storage.putInt("HUAJIAN_SMS_SEND_STATUS", 0);
    }

    final void unregisterSmsReceiver() {
        Logger.log("HuaJianPayHandler", "getFirstSMSSendStatus()", " unregisterReceiver huajian ");
        this.activity.unregisterReceiver(this.sendReceiver);
    }

    /**
     * The status is reset to 0 before the dialog is shown, so a stale 1 or 2 from an earlier run
     * cannot end the next poll at once.
     */
    public final void startSmsPay() {
        Logger.log("HuaJianPayHandler", "handler()", "Entry huajian pay");
        resetSmsStatus();
        Logger.log("HuaJianPayHandler", "firstSend()", "Send first sms");
        PayDialog payDialog = new PayDialog(this.activity);
        View inflateLayout = ResourceHelper.inflateLayout(this.activity, "selrovan_pay_liandong_tip");
        TextView textView = (TextView) inflateLayout.findViewById(ResourceHelper.getResourceId(this.activity, "id", "ld_tip"));
        TextView textView2 = (TextView) inflateLayout.findViewById(ResourceHelper.getResourceId(this.activity, "id", "ld_kefu"));
        // order.code is parsed as an integer and divided by 100 for two-decimal display, so code
        // "600" shows 6.00. A non-numeric code throws NumberFormatException. order.extra is shown
        // here and is also the SMS destination in HuaJianSendListener.
        textView.setText(String.format(ResourceHelper.getLocalizedString("selrovan_pay_send_sms_tip"), new Object[]{this.order.extra, this.productName, String.format("%2.2f", new Object[]{Double.valueOf(((double) Integer.parseInt(this.order.code)) / 100.0d)})}));
        // 8 is View.GONE, which hides the ld_kefu text entirely.
        textView2.setVisibility(8);
        ((Button) inflateLayout.findViewById(ResourceHelper.getResourceId(this.activity, "id", "ld_sure"))).setOnClickListener(new HuaJianSendListener(this, payDialog));
        ((Button) inflateLayout.findViewById(ResourceHelper.getResourceId(this.activity, "id", "ld_cancel"))).setOnClickListener(new HuaJianCancelListener(this, payDialog));
        payDialog.setDialogView(inflateLayout);
        // Because the dialog is non-cancelable, back or an outside touch does not close it; only
        // the sure and cancel buttons do.
        payDialog.setCancelable(false);
        payDialog.show();
    }
}
