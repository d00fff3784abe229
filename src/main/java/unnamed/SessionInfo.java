/*
 * Collects client details as string fields of one JSON object, each setter writing under its own
 * key. Calling a setter again replaces the value under that key. toJson hands out this same
 * object, so setters called later still change what a holder of it sees.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The client details sent when a session opens; fields never set are left out.
 */
public final class SessionInfo {
    private final JSONObject json = new JSONObject();

    /**
     * Errors from JSONObject.put are logged and swallowed, so a setter never throws; with
     * org.json, a null value removes the key instead of storing it.
     */
    private void put(String key, String value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            Logger.log("SessionInfo", "put()", e.toString());
        }
    }

    public final void setAccountId(String accountId) {
        put("ACID", accountId);
    }

    public final void setImsi(String imsi) {
        put("IMSI", imsi);
    }

    public final void setClientType(String clientType) {
        put("ClientType", clientType);
    }

    public final void setScreenSize(String screenSize) {
        put("ScreenSize", screenSize);
    }

    public final void setModel(String model) {
        put("Model", model);
    }

    public final void setOsVersion(String osVersion) {
        put("OSVersion", osVersion);
    }

    public final void setNetworkType(String networkType) {
        put("NetType", networkType);
    }

    public final void setSimOperator(String simOperator) {
        put("SimOperator", simOperator);
    }

    public final void setAppVersion(String appVersion) {
        put("AppVersion", appVersion);
    }

    public final void setPlatform(String platform) {
        put("Platform", platform);
    }

    public final void setChannel(String channel) {
        put("Channel", channel);
    }

    public final void setSdkVersion(String sdkVersion) {
        put("SdkVersion", sdkVersion);
    }

    /**
     * Package-private, and returns the live object rather than a copy.
     */
    final JSONObject toJson() {
        return json;
    }
}
