/*
 * The constructor fixes commandId at 514; the caller sets the version before toJson, whose single
 * field becomes the body AccountConfigResponse answers.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Command 514: asks for the server's config key/values newer than the given version.
 */
public final class AccountConfigRequest extends JsonRequestBase {
    private String configVersion;

    public AccountConfigRequest() {
        commandId = 514;
    }

    public final void setConfigVersion(String configVersion) {
        this.configVersion = configVersion;
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        // In org.json, put with a null value removes the key, so an unset version sends an empty
        // object.
        json.put("CfgVersion", configVersion);
        return json;
    }
}
