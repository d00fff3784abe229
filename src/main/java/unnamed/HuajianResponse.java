/*
 * parseBody reads the two fields from the reply body. A missing key leaves that field null instead
 * of throwing.
 */
package unnamed;

import org.json.JSONObject;

/**
 * Reply to command 261: the signature that goes into the SMS, and the order number.
 */
public final class HuajianResponse extends BaseResponse {
    public String sign;
    public String orderNo;

    @Override
    protected final void parseBody(JSONObject body) {
        sign = body.optString("Sign", null);
        orderNo = body.optString("OrderNo", null);
    }
}
