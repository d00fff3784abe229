/*
 * Carries the user name and encrypted password that ActivateRequest nests under its Params key.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The account name and password (DES with the session key) of an activation.
 */
public final class ActivateParams {
    private String username;
    private String password;

    public final void setUsername(String username) {
        this.username = username;
    }

    public final void setPassword(String password) {
        this.password = password;
    }

    /**
     * Package-private, so only code in this package serializes it; null fields are left out of the
     * object by put.
     */
    final JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("UserName", username);
        json.put("Password", password);
        return json;
    }
}
