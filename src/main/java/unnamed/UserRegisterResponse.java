/*
 * parseBody takes UserID and UserDC from the reply body. Either one stays null when its key is
 * missing, and the getters return the stored strings without decoding them.
 */
package unnamed;

import org.json.JSONObject;

/**
 * Reply to command 4: the new user id and credential (DES with the session key).
 */
public final class UserRegisterResponse extends BaseResponse {
    private String userId;
    private String userDc;

    @Override
    protected final void parseBody(JSONObject body) {
        userId = body.optString("UserID", null);
        userDc = body.optString("UserDC", null);
    }

    public final String getUserId() {
        return userId;
    }

    public final String getUserDc() {
        return userDc;
    }
}
