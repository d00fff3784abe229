/*
 * Builds the body of a payment-token request: the five fixed keys are always written, and OrderNo
 * only when one is set.
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Command 262: asks for a TenPay token, for an order payment (fee and trans id) or a top-up
 * (order number).
 */
public final class TenPayRequest extends JsonRequestBase {
    public int amount;
    public String productName;
    public String subject;
    public String feeId;
    public String transId;
    public String orderNo;

    public TenPayRequest() {
        // Every instance carries command 262 in the inherited commandId.
        commandId = 262;
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("Amount", amount);
        json.put("ProductName", productName);
        json.put("Subject", subject);
        json.put("FeeID", feeId);
        json.put("TransID", transId);
        // TextUtils.isEmpty is true for both null and "", so either one leaves OrderNo out.
        if (!TextUtils.isEmpty(orderNo)) {
            json.put("OrderNo", orderNo);
        }
        return json;
    }
}
