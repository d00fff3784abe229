/*
 * Request with command id 2 whose JSON body is always an empty object.
 */
package unnamed;

import org.json.JSONObject;

/**
 * Command 2: closes the session; it has no body fields.
 */
public final class EndSessionRequest extends JsonRequestBase {
    public EndSessionRequest() {
        commandId = 2;
    }

    @Override
    public final JSONObject toJson() {
        return new JSONObject();
    }
}
