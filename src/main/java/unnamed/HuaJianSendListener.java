/*
 * Sends the payment SMS when the user confirms. It closes the confirmation dialog, shows the
 * handler's progress dialog, and sends smsText to order.extra with broadcast PendingIntents for
 * the sent and delivered events. It then runs the first status check, which keeps polling until a
 * final status appears. Any exception along the way shows the send-failure dialog instead, and no
 * polling starts.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Intent;
import android.view.View;

final class HuaJianSendListener implements View.OnClickListener {
    final HuaJianPayHandler handler;
    final PayDialog dialog;

    HuaJianSendListener(HuaJianPayHandler huaJianPayHandler, PayDialog payDialog) {
        this.handler = huaJianPayHandler;
        this.dialog = payDialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        try {
            this.handler.progressDialog.show();
            Intent intent = new Intent("HUAJIAN_SMS_SEND_ACTIOIN");
            Intent intent2 = new Intent("HUAJIAN_SMS_DELIVERED_ACTION");
            PendingIntent broadcast = PendingIntent.getBroadcast(this.handler.activity.getApplicationContext(), 0, intent, 0);
            PendingIntent broadcast2 = PendingIntent.getBroadcast(this.handler.activity.getApplicationContext(), 0, intent2, 0);
            SmsSender.send(this.handler.order.extra, this.handler.smsText, broadcast, broadcast2);
            Logger.log("HuaJianPayHandler", "firstSend()", "Send first sms num =" + this.handler.order.extra);
            HuaJianPayHandler.checkFirstSmsSendStatus(this.handler);
        } catch (Exception e) {
            this.handler.showErrorDialog(ResourceHelper.getLocalizedString("selrovan_pay_liandong_send_sms_fail"));
        }
    }
}
