/*
 * Carries the auth type and data for command 3, which the constructor fixes, and always serializes
 * both. A null authData drops the AuthData key, while an unset authType is sent as 0.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Command 3: authenticates the user, type 5 with the stored credential (DES with the session key)
 * or type 8 with the stored user id.
 */
public final class PassportVerifyRequest extends JsonRequestBase {
    private int authType;
    private String authData;

    public PassportVerifyRequest() {
        commandId = 3;
    }

    public final void setAuthType(int authType) {
        this.authType = authType;
    }

    public final void setAuthData(String authData) {
        this.authData = authData;
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("AuthType", authType);
        json.put("AuthData", authData);
        return json;
    }
}
