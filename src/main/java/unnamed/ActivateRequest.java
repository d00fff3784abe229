/*
 * Builds the command 6 body: ActiveState always, DeviceID once prepare has run, and a nested
 * Params object only when params were set.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Command 6: registers (state 0) or logs in (state 1) a named account for this device.
 */
public final class ActivateRequest extends JsonRequestBase {
    private int activeState;
    private String deviceId;
    private ActivateParams params;

    public ActivateRequest() {
        commandId = 6;
    }

    public final void setActiveState(int activeState) {
        this.activeState = activeState;
    }

    /** Fills in the device the account is bound to. */
    public final void prepare() {
        // Until this runs deviceId is null, and put then drops DeviceID from the body.
        deviceId = DateTimeFormatter.getDeviceId(AppEnv.getInstance().getContext());
    }

    public final void setParams(ActivateParams params) {
        this.params = params;
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("ActiveState", activeState);
        json.put("DeviceID", deviceId);
        // A null params omits the Params key entirely instead of sending an empty object.
        if (params != null) {
            json.put("Params", params.toJson());
        }
        return json;
    }
}
