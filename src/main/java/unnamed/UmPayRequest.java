/*
 * Callers set the public amount, payType and title before sending. toJson maps them to the keys
 * Amount, PayType and Title, and the constructor fixes the command id.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Command 263: asks for an UmPay trade number.
 */
public final class UmPayRequest extends JsonRequestBase {
    public String amount;
    public int payType;
    public String title;

    public UmPayRequest() {
        commandId = 263;
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("Amount", amount);
        json.put("PayType", payType);
        json.put("Title", title);
        return json;
    }
}
