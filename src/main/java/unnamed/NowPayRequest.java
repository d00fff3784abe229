/*
 * Builds the command 264 request body as a JSON object holding the amount string, the integer pay
 * mode and the order id under fixed keys.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Command 264: asks for a UnionPay (NowPay) trade number.
 */
public final class NowPayRequest extends JsonRequestBase {
    public String amount;
    public int payMode;
    public String orderId;

    public NowPayRequest() {
        commandId = 264;
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("Amount", amount);
        json.put("PayMode", payMode);
        json.put("OrderID", orderId);
        return json;
    }
}
