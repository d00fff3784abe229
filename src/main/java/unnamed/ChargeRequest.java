/*
 * Builds a top-up order whose fields are public and set directly by the caller before toJson
 * builds the body.
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Command 260: orders a top-up of the coin balance (pay type 7) through a charge channel.
 */
public final class ChargeRequest extends JsonRequestBase {
    public int amount;
    public int payType;
    public int channel;
    public int mode;
    public int chargeType;
    public int faceValue;
    public String account;

    public ChargeRequest() {
        commandId = 260;
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        // Every int field is always sent, as 0 if it was never set.
        json.put("Amount", amount);
        json.put("PayType", payType);
        json.put("Channel", channel);
        json.put("Mode", mode);
        json.put("ChargeType", chargeType);
        json.put("FaceValue", faceValue);
        // Account is sent only when it is neither null nor empty; an empty string leaves the key
        // out.
        if (!TextUtils.isEmpty(account)) {
            json.put("Account", account);
        }
        return json;
    }
}
