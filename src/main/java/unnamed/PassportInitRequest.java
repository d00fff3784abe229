/*
 * Holds the four session-opening fields and serializes them as the body of command 1, which the
 * constructor fixes. The setters may be called in any order before toJson. Unset strings stay null
 * and an unset session type is sent as 0.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Command 1: opens a session. Carries the device id, the session key sealed with the server's key,
 * the session type (11 new user, 3 known user) and the client details.
 */
public final class PassportInitRequest extends JsonRequestBase {
    private String deviceId;
    private String encryptedKey;
    private int sessionType;
    private SessionInfo sessionInfo;

    public PassportInitRequest() {
        commandId = 1;
    }

    public final void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public final void setEncryptedKey(String encryptedKey) {
        this.encryptedKey = encryptedKey;
    }

    public final void setSessionType(int sessionType) {
        this.sessionType = sessionType;
    }

    public final void setSessionInfo(SessionInfo sessionInfo) {
        this.sessionInfo = sessionInfo;
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        // A null device id or key leaves its entry out, because org.json removes a key that is put
        // with a null value.
        json.put("DeviceID", deviceId);
        json.put("EncryptedKey", encryptedKey);
        json.put("SessionType", sessionType);
        // SessionInfo is optional: when it was never set the key is omitted, not sent empty.
        if (sessionInfo != null) {
            json.put("SessionInfo", sessionInfo.toJson());
        }
        return json;
    }
}
