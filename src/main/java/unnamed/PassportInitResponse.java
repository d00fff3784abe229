/*
 * parseBody copies the command 1 reply body into fields that the getters expose. Any string key
 * missing from the body leaves its field null, and a missing UpdateType gives -1, which matches
 * neither update kind.
 */
package unnamed;

import org.json.JSONObject;

/**
 * Reply to command 1: the user known for this device, the session token and key, the server's
 * config version and an update offer (type 0 optional, 1 forced).
 */
public final class PassportInitResponse extends BaseResponse {
    private String userId;
    private String userToken;
    private String userKey;
    private String configVersion;
    private String updateUrl;
    /**
     * The value is -1 both before parsing and when UpdateType is absent, so it never reads as an
     * optional (0) or forced (1) update.
     */
    private int updateType = -1;

    @Override
    protected final void parseBody(JSONObject body) {
        // optString with a null fallback keeps absent keys null, so callers can test for null to
        // see that a key was missing.
        userId = body.optString("UserID", null);
        userToken = body.optString("UserToken", null);
        userKey = body.optString("UserKey", null);
        configVersion = body.optString("CfgVersion", null);
        updateUrl = body.optString("UpdateUrl", null);
        updateType = body.optInt("UpdateType", -1);
    }

    public final String getUserId() {
        return userId;
    }

    public final String getUserToken() {
        return userToken;
    }

    public final String getUserKey() {
        return userKey;
    }

    public final String getConfigVersion() {
        return configVersion;
    }

    public final String getUpdateUrl() {
        return updateUrl;
    }

    public final int getUpdateType() {
        return updateType;
    }
}
