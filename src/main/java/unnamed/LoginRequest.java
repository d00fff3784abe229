/*
 * Builds the body of command 769 from seven values fixed at construction, and toJson writes them
 * under the server's field names. The constructor looks up the signing key for keyIndex1 once, so
 * the key stays fixed with the request. keyIndex2 is only sent, and nothing here uses it.
 */
package unnamed;

import com.selrovan.pay.mobile.appchinasecservice.utils.DesProxy;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Command 769: asks the server for a key for this device. It is signed with built-in key number
 * keyIndex1 (signKey); the server signs its reply with the key number it names in the reply.
 */
public final class LoginRequest extends JsonRequestBase {
    /**
     * Package-private so the sending code can sign this request with it; toJson leaves it out of
     * the body.
     */
    final String signKey;
    private final String deviceId;
    private final int keyVersion;
    private final int keyIndex1;
    private final int keyIndex2;
    private final String deviceKey;
    private final String deviceSign;
    private final String sdkVersion;

    public LoginRequest(String deviceId, int keyVersion, int keyIndex1, int keyIndex2, String deviceKey, String deviceSign, String sdkVersion) {
        commandId = 769;
        this.deviceId = deviceId;
        this.keyVersion = keyVersion;
        this.keyIndex1 = keyIndex1;
        this.keyIndex2 = keyIndex2;
        this.deviceKey = deviceKey;
        this.deviceSign = deviceSign;
        this.sdkVersion = sdkVersion;
        // The key comes from DesProxy.keyAt for keyIndex1, the same index sent as KeyIndex1, so
        // the server can pick the matching key to check the signature.
        this.signKey = DesProxy.keyAt(keyIndex1);
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("DeviceID", deviceId);
        json.put("KeyVersion", keyVersion);
        json.put("KeyIndex1", keyIndex1);
        json.put("KeyIndex2", keyIndex2);
        json.put("DeviceKey", deviceKey);
        json.put("DeviceSign", deviceSign);
        json.put("SdkVersion", sdkVersion);
        return json;
    }
}
