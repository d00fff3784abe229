/*
 * Builds the body of command 259 from the one order number set before sending.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Command 259: asks how a coin-balance charge order ended.
 */
public final class ChargeQueryRequest extends JsonRequestBase {
    private String orderNo;

    public ChargeQueryRequest() {
        commandId = 259;
    }

    public final void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        // JSONObject.put removes the key when the value is null, so an order number that was never
        // set leaves the body empty.
        json.put("OrderNo", orderNo);
        return json;
    }
}
