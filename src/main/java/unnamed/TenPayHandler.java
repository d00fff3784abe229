/*
 * Runs a TenPay payment in two stages. startPay sends the request to the server, and
 * TenPayCallback2 receives a token id and calls callTenPayPlugin. The TenPay service then reports
 * back through messageHandler with what 100. TenPayMessageHandler calls queryPayResult on success
 * or showErrorDialog on failure. queryPayResult is empty in this class; it is only the hook that
 * the message handler calls.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;
import android.text.TextUtils;

import com.tenpay.android.service.TenpayServiceHelper;

import java.util.HashMap;

public class TenPayHandler {
    protected Handler messageHandler = new TenPayMessageHandler(this);
    Activity activity;
    private TenPayRequest payRequest;

    public TenPayHandler(Activity activity, TenPayRequest tenPayRequest) {
        this.activity = activity;
        this.payRequest = tenPayRequest;
    }

    final void showErrorDialog(String str) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
        builder.setTitle(ResourceHelper.getLocalizedString("selrovan_pay_tenpay_title"));
        builder.setIcon(ResourceHelper.getLocalizedDrawable("selrovan_pay_title_icon"));
        builder.setMessage(str);
        builder.setCancelable(false);
        builder.setNegativeButton(ResourceHelper.getLocalizedString("selrovan_pay_btn_sure"), new TenPayDialogListener(this));
        builder.create().show();
    }

    static void callTenPayPlugin(TenPayHandler tenPayHandler, String tokenId) {
        Logger.log("TenPayHandler", "callTenPayPlugin()", "call TenPay Plugin");
        TenpayServiceHelper tenpayServiceHelper = new TenpayServiceHelper(tenPayHandler.activity);
        // When the TenPay service is missing, its installation is triggered, but pay is still
        // attempted right after without waiting for it.
        if (!tenpayServiceHelper.isTenpayServiceInstalled()) {
            tenpayServiceHelper.installTenpayService();
        }
        HashMap map = new HashMap<>();
        map.put("token_id", tokenId);
        String bargainorId = PayConfigHelper.getInstance(tenPayHandler.activity).getTenPayBargainorId();
        // The bargainor id comes from PayConfigHelper. When it is null or empty, the pay call is
        // skipped and an error dialog is shown instead.
        if (!TextUtils.isEmpty(bargainorId)) {
            map.put("bargainor_id", bargainorId);
            map.put("caller", tenPayHandler.activity.getPackageName());
            // 100 is the message what that TenPayMessageHandler handles, so the two values must
            // stay equal.
            tenpayServiceHelper.pay(map, tenPayHandler.messageHandler, 100);
        } else {
            tenPayHandler.showErrorDialog(ResourceHelper.getLocalizedString("selrovan_pay_tenpay_err_data"));
        }
    }

    public void queryPayResult() {
    }

    public final void startPay() {
        Logger.log("TenPayHandler", "handler()", "Entry TenPay pay");
        PayRequestManager.getInstance().sendRequest(this.activity, this.payRequest, new TenPayCallback2(this, this.activity, ResourceHelper.getLocalizedString("selrovan_pay_tenpay_init")));
    }
}
