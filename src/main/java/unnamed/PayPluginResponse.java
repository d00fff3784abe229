/*
 * parseBody copies the command 264 reply body into four fields. Absent strings stay null and an
 * absent TestMode reads as 0, so only an explicit 1 selects the plugin's test mode.
 */
package unnamed;

import org.json.JSONObject;

/**
 * Reply to command 264: the trade number, mode and extra data for the UnionPay plugin, and
 * whether to use its test mode (1).
 */
public final class PayPluginResponse extends BaseResponse {
    private String tn;
    private String mode;
    private String extra;
    private int testMode;

    @Override
    protected final void parseBody(JSONObject body) {
        // The null fallback lets callers tell a missing trade number apart from a present one.
        tn = body.optString("TN", null);
        mode = body.optString("Mode", null);
        extra = body.optString("Extra", null);
        testMode = body.optInt("TestMode");
    }

    public final String getTn() {
        return tn;
    }

    public final String getMode() {
        return mode;
    }

    public final String getExtra() {
        return extra;
    }

    public final int getTestMode() {
        return testMode;
    }
}
