/*
 * Callers fill the four public fields. The inherited serialize() then wraps toJson's body in the
 * command envelope.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Command 261: asks for the signature of a HuaJian SMS payment (pay type 4 or 5).
 */
public final class HuajianRequest extends JsonRequestBase {
    public String feeId;
    public String transId;
    public int optionCode;
    public int amount;

    public HuajianRequest() {
        // Fixes the command id, which the base envelope sends as CommandID.
        commandId = 261;
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("FeeID", feeId);
        json.put("TransID", transId);
        // optionCode is sent under the PayType key.
        json.put("PayType", optionCode);
        json.put("Fee", amount);
        return json;
    }
}
