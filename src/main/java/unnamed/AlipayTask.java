/*
 * Subclasses supply onPayFinished and callers run startPay, which reads the Alipay settings,
 * builds a quoted key=value order string, signs it with RSA and passes it to the Alipay client.
 * The returned result string's status picks between the success callback, a cancel toast and an
 * error dialog; a signing failure ends in the same dialog without calling the client. Nothing here
 * moves work to another thread, so startPay runs on whatever thread calls it.
 */
package unnamed;

import android.app.AlertDialog;
import android.util.Base64;
import android.widget.Toast;

import com.alipay.AlipayClient;
import com.selrovan.pay.mobile.appchinasecservice.activity.PayActivity;

import java.net.URLEncoder;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;

/**
 * Pay type 1 and charge type 1, Alipay: builds the order from the server's Alipay config
 * (partner, seller, RSA key, callback URL), signs it and hands it to the Alipay client. Result
 * "9000" is paid and goes to onPayFinished; "6001" is the user's cancel.
 */
public abstract class AlipayTask {
    PayActivity activity;
    AlipayParams params;
    boolean isCharge;

    public AlipayTask(PayActivity activity, AlipayParams params, boolean isCharge) {
        this.activity = activity;
        this.params = params;
        this.isCharge = isCharge;
    }

    public abstract void onPayFinished();

    private String buildOrderInfo(AliPayConfig config) {
        // Each value is wrapped in double quotes and joined with &, e.g. partner="P"&seller="S";
        // the signature covers this exact text, so it must be sent unchanged ahead of the sign
        // parameter.
        return "partner=\"" + config.partner + "\""
                + "&seller=\"" + config.seller + "\""
                + "&out_trade_no=\"" + params.outTradeNo + "\""
                + "&subject=\"" + params.subject + "\""
                + "&body=\"" + params.body + "\""
                + "&total_fee=\"" + params.amount.trim() + "\""
                + "&notify_url=\"" + PayConfigHelper.getInstance(activity).getAliPayCallbackUrl() + "\"";
    }

    // SHA1withRSA over the order text with the PKCS#8 key (base64) from the config
    private static String sign(String content, String privateKey) throws Exception {
        // A malformed key throws here, which startPay catches and turns into the error dialog.
        PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(Base64.decode(privateKey, Base64.DEFAULT));
        PrivateKey key = KeyFactory.getInstance("RSA").generatePrivate(keySpec);
        Signature signature = Signature.getInstance("SHA1WithRSA");
        signature.initSign(key);
        signature.update(content.getBytes("UTF-8"));
        // NO_WRAP keeps the base64 signature on one line, so no newline lands inside the quoted
        // sign value.
        return Base64.encodeToString(signature.sign(), Base64.NO_WRAP);
    }

    public final void startPay() {
        Logger.log("AlipayTask", "startPay()", "Entry alipay, isCharge = " + isCharge);
        AliPayConfig config = PayConfigHelper.getInstance(activity).getAliPay();
        String orderInfo = buildOrderInfo(config);
        String payInfo;
        try {
            // The signature is URL-encoded so base64 characters such as +, / and = do not break
            // the parameter string.
            payInfo = orderInfo + "&sign=\"" + URLEncoder.encode(sign(orderInfo, config.rsaPrivateKey), "UTF-8")
                    + "\"&sign_type=\"RSA\"";
        } catch (Exception e) {
            Logger.log("AlipayTask", "startPay()", "sign failed: " + e);
            showError();
            return;
        }
        String result = AlipayClient.pay(payInfo);
        Logger.log("AlipayTask", "startPay()", "alipay result = " + result);
        String status = "";
        // Status is the text between "resultStatus={" and the next "}", e.g.
        // resultStatus={9000};memo={} gives 9000; without the marker it matches neither code and
        // the error dialog shows.
        int start = result.indexOf("resultStatus={");
        if (start >= 0) {
            start += "resultStatus={".length();
            status = result.substring(start, result.indexOf("}", start));
        }
        if ("9000".equals(status)) {
            onPayFinished();
        } else if ("6001".equals(status)) {
            // A cancel only shows a short toast; onPayFinished is not called and no dialog
            // appears.
            Toast.makeText(activity, ResourceHelper.getLocalizedString("pay_cancel"), Toast.LENGTH_SHORT).show();
        } else {
            showError();
        }
    }

    /**
     * Localized title, icon and message with an OK button that has no listener, so dismissing it
     * does nothing further.
     */
    private void showError() {
        new AlertDialog.Builder(activity)
                .setTitle(ResourceHelper.getLocalizedString("selrovan_pay_client_title"))
                .setIcon(ResourceHelper.getLocalizedDrawable("selrovan_pay_title_icon"))
                .setMessage(ResourceHelper.getLocalizedString("selrovan_pay_remote_call_failed"))
                .setPositiveButton(ResourceHelper.getLocalizedString("selrovan_pay_btn_sure"), null)
                .show();
    }
}
