/*
 * Reads Status and Key from the command 6 reply body for the caller to inspect after the envelope
 * is parsed.
 */
package unnamed;

import org.json.JSONObject;

/**
 * Reply to command 6: the activation status and the account's credential (DES with the session key).
 */
public final class ActivateResponse extends BaseResponse {
    private int status;
    private String key;

    @Override
    protected final void parseBody(JSONObject body) {
        status = body.optInt("Status");
        // With the null fallback a missing Key yields null, while a missing Status yields 0 from
        // optInt.
        key = body.optString("Key", null);
    }

    public final int getStatus() {
        return status;
    }

    public final String getKey() {
        return key;
    }
}
