/*
 * Decides what happens after each charge-result query for PayActivity. Three cases keep polling: a
 * pending status of 99, result code -1 and result code -2. Each spends one of the activity's
 * queryAttempts and posts message 3 to its pay handler 3000 ms later. Status 0 hands over to
 * handleCpTips, while other statuses and codes end on a failure path. When attempts run out, a
 * time-out dialog lets the user start over or stop.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;

import com.selrovan.pay.mobile.appchinasecservice.activity.PayActivity;

public final class PayQueryCallback extends ProgressListener {
    final PayActivity activity;
    final boolean retryEnabled;

    public PayQueryCallback(PayActivity paramPayActivity, Activity paramActivity, String paramString) {
        super(paramActivity, paramString);
        this.activity = paramPayActivity;
        this.retryEnabled = true;
    }

    @Override
    public final void onResult(BaseResponse paramBaseResponse) {
        if (paramBaseResponse.getResultCode() == 0) {
            ChargeQueryResponse localChargeQueryResponse = (ChargeQueryResponse) paramBaseResponse;
            int i = localChargeQueryResponse.status;
            Logger.log("PayActivity", "queryPayResult()", "query charge result: " + i + "(0:success  1:fail 99:Continue)");
            if (i == 99) {
                // queryAttempts is shared state on the activity: it is decremented here and reset
                // to 5 by QueryRetryListener. For example, with 2 left, two more status-99 replies
                // each schedule a query 3000 ms later, and the third reply shows the time-out
                // dialog.
                if (this.activity.queryAttempts > 0) {
                    PayActivity localPayActivity2 = this.activity;
                    localPayActivity2.queryAttempts = (-1 + localPayActivity2.queryAttempts);
                    PayActivity.getPayHandler(this.activity).sendEmptyMessageDelayed(3, 3000L);
                } else {
                    // Progress is not dismissed here, because the retry button resumes polling;
                    // the cancel button dismisses progress and reports failure.
                    new AlertDialog.Builder(this.activity).setTitle(ResourceHelper.getLocalizedString("selrovan_pay_client_title")).setIcon(ResourceHelper.getLocalizedDrawable("selrovan_pay_title_icon")).setMessage(ResourceHelper.getLocalizedString("selrovan_pay_query_payresult_time_out")).setCancelable(false).setPositiveButton(ResourceHelper.getLocalizedString("selrovan_pay_btn_sure"), new QueryRetryListener(this)).setNegativeButton(ResourceHelper.getLocalizedString("selrovan_pay_btn_cancel"), new QueryCancelListener(this)).show();
                }
            } else if (i == 0) {
                dismissProgress();
                this.activity.handleCpTips();
            } else {
                // Any status other than 0 and 99, such as 1, shows the server's error message; its
                // sure button reports the failure.
                dismissProgress();
                String str2 = localChargeQueryResponse.getErrorMessage();
                new AlertDialog.Builder(this.activity).setTitle(ResourceHelper.getLocalizedString("selrovan_pay_client_title")).setIcon(ResourceHelper.getLocalizedDrawable("selrovan_pay_title_icon")).setMessage(str2).setCancelable(false).setPositiveButton(ResourceHelper.getLocalizedString("selrovan_pay_btn_sure"), new QueryFailOkListener(this)).setCancelable(false).show();
            }
        } else {
            // Codes -1 and -2 use the same countdown as status 99. Their time-out dialog pairs
            // RetryClickListener2 with QueryFailCancelListener, which only dismisses and does not
            // report a failure.
            if ((paramBaseResponse.getResultCode() == -2) || (paramBaseResponse.getResultCode() == -1)) {
                if (this.activity.queryAttempts > 0) {
                    PayActivity localPayActivity1 = this.activity;
                    localPayActivity1.queryAttempts = (-1 + localPayActivity1.queryAttempts);
                    PayActivity.getPayHandler(this.activity).sendEmptyMessageDelayed(3, 3000L);
                } else {
                    new AlertDialog.Builder(this.activity).setTitle(ResourceHelper.getLocalizedString("selrovan_pay_client_title")).setCancelable(false).setIcon(ResourceHelper.getLocalizedDrawable("selrovan_pay_title_icon")).setMessage(ResourceHelper.getLocalizedString("selrovan_pay_query_payresult_time_out")).setPositiveButton(ResourceHelper.getLocalizedString("selrovan_pay_btn_sure"), new RetryClickListener2(this)).setNegativeButton(ResourceHelper.getLocalizedString("selrovan_pay_btn_cancel"), new QueryFailCancelListener(this)).show();
                }
            } else {
                // Any other non-zero result code ends the payment as failed without a retry.
                dismissProgress();
                PayActivity.payFailed(this.activity);
            }
        }
    }
}
