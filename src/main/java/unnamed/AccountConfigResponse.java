/*
 * Parses the command 514 reply body by copying every member of the Configs object into a string
 * map that callers read through getConfigs.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

/**
 * Reply to command 514: the config key/values ("Configs" object).
 */
public final class AccountConfigResponse extends BaseResponse {
    private final Map<String, String> configs = new HashMap<String, String>();

    @Override
    protected final void parseBody(JSONObject body) {
        JSONObject values = body.optJSONObject("Configs");
        // A missing or non-object Configs leaves the map empty instead of failing.
        if (values != null) {
            for (Iterator<String> keys = values.keys(); keys.hasNext();) {
                String key = keys.next();
                // optString turns numbers and booleans into their text, so {"A":1} is stored as
                // "1".
                configs.put(key, values.optString(key));
            }
        }
    }

    public final Map getConfigs() {
        return configs;
    }
}
