/*
 * Parses the TenPay service result posted to TenPayHandler.messageHandler. For what 100 it reads
 * statusCode, info and result from the JSON string in message.obj, logs them, and picks an
 * outcome. Status "0" starts the payment query. "66200003" or an empty code returns silently. Any
 * other code shows info in the error dialog.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

final class TenPayMessageHandler extends Handler {
    final TenPayHandler handler;

    TenPayMessageHandler(TenPayHandler tenPayHandler) {
        this.handler = tenPayHandler;
    }

    @Override
    public final void handleMessage(Message message) {
        switch (message.what) {
            case 100:
                String statusCode = null;
                String info = null;
                String result;
                try {
                    JSONObject jSONObject = new JSONObject((String) message.obj);
                    statusCode = jSONObject.getString("statusCode");
                    info = jSONObject.getString("info");
                    result = jSONObject.getString("result");
                } catch (JSONException e) {
                    e.printStackTrace();
                    result = null;
                }
                String ret = "statusCode = " + statusCode + ", " + "info" + " = " + info + ", " + "result" + " = " + result;
                Logger.log("TenPayHandler", "handleMessage()", "ret = " + ret);
                if ("0".equals(statusCode)) {
                    Logger.log("TenPayHandler", "handleMessage()", "TenPay pay finish and start query PayResult");
                    this.handler.queryPayResult();
                    return;
                } else if ("66200003".equals(statusCode) || TextUtils.isEmpty(statusCode)) {
                    return;
                } else {
                    this.handler.showErrorDialog(info);
                    return;
                }
            default:
                return;
        }
    }
}
