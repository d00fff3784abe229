/*
 * Builds the JSON body of the register request. fillDeviceInfo and fillUserInfo read the device
 * id, the IMSI and the channel from the app environment, and toJson writes them under DeviceID,
 * IMSI and ACID. Both fill calls must come before toJson; otherwise the fields are null and
 * JSONObject.put leaves those keys out.
 */
package unnamed;

import com.selrovan.pay.mobile.appchinasecservice.activity.PayActivity;
import com.selrovan.pay.mobile.appchinasecservice.utils.DesProxy;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Command 4: registers this device as a user; the IMSI goes DES-encrypted with the session key.
 */
public final class RegisterRequest extends JsonRequestBase {
    private String deviceId;
    private String imsi;
    private String accountId;

    public RegisterRequest() {
        commandId = 4;
    }

    public final void fillDeviceInfo() {
        deviceId = DateTimeFormatter.getDeviceId(AppEnv.getInstance().getContext());
        // The IMSI is stored only in its encrypted form, so toJson never sees the plain value.
        imsi = DesProxy.encrypt(DateTimeFormatter.getImsi(AppEnv.getInstance().getContext()), PayActivity.secretKey);
    }

    public final void fillUserInfo() {
        // ACID carries the channel string taken from AppEnv.
        accountId = AppEnv.getInstance().getChannel();
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("DeviceID", deviceId);
        json.put("IMSI", imsi);
        json.put("ACID", accountId);
        return json;
    }
}
