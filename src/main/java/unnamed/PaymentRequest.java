/*
 * Fixes command id 517 in the constructor and always serializes to an empty JSON body.
 */
package unnamed;

import org.json.JSONObject;

/**
 * Command 517: asks the server to go on with the order's payment; it has no body fields.
 */
public final class PaymentRequest extends JsonRequestBase {
    public PaymentRequest() {
        commandId = 517;
    }

    @Override
    public final JSONObject toJson() {
        return new JSONObject();
    }
}
