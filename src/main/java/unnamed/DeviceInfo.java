/*
 * Immutable holder of the device id, SIM id, the device's own key and its signature, set once in
 * the constructor and only read afterwards.
 */
package unnamed;

/**
 * The device's ids and its own key, sent at init: the key is signed together with the device id.
 */
public final class DeviceInfo {
    private final String deviceId;
    private final String simId;
    private final String deviceKey;
    private final String deviceSign;

    /**
     * All four strings are stored as given; none is checked for null.
     */
    public DeviceInfo(String deviceId, String simId, String deviceKey, String deviceSign) {
        this.deviceId = deviceId;
        this.simId = simId;
        this.deviceKey = deviceKey;
        this.deviceSign = deviceSign;
    }

    public final String getDeviceId() {
        return deviceId;
    }

    public final String getSimId() {
        return simId;
    }

    public final String getDeviceKey() {
        return deviceKey;
    }

    public final String getDeviceSign() {
        return deviceSign;
    }
}
