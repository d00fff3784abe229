/*
 * parseBody reads the body leniently: a missing KeyIndex gives 0, and each missing string gives
 * null because null is passed as optString's fallback.
 */
package unnamed;

import org.json.JSONObject;

/**
 * Reply to command 769: the device's key (id and value), the built-in key number that signed the
 * reply, and an update address when the client is too old.
 */
public final class LoginResponse extends BaseResponse {
    public int keyIndex;
    public String keyId;
    public String keyValue;
    public String updateUrl;

    @Override
    protected final void parseBody(JSONObject body) {
        keyIndex = body.optInt("KeyIndex");
        keyId = body.optString("KeyID", null);
        keyValue = body.optString("KeyValue", null);
        updateUrl = body.optString("UpdateUrl", null);
    }
}
