/*
 * Keeps one in-memory copy of the server keys and the user credential; init fills it from the
 * private preferences file, and save writes it back. The setters change memory only, until save
 * runs. clear and resetKey wipe fields but leave the file, and clearCache wipes the file but
 * leaves the fields, so fully forgetting a device takes both. The key value's two halves and the
 * IV from desKey are what the request signing reads.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.selrovan.pay.mobile.appchinasecservice.utils.DesProxy;

/**
 * Holds the keys the server handed out at init (key id and value, the built-in key index, the
 * device and SIM ids) and the user credential ("device|credential" or "device|imsi|credential"),
 * kept in the preferences file "selrovan_pay_keyfile".
 */
public final class KeyManager {
    private static final String FILE = "selrovan_pay_keyfile";
    /**
     * Created on the first getInstance call; the method is synchronized, so two threads cannot
     * each make a copy.
     */
    private static KeyManager instance;

    private int desKey;
    private String deviceId;
    private String simId;
    private String keyId;
    private String keyValue;
    private String userDc;

    public static synchronized KeyManager getInstance() {
        if (instance == null) {
            instance = new KeyManager();
        }
        return instance;
    }

    /**
     * Missing entries come back as 0 for des_key and null for the strings, so a fresh install
     * reads as holding no key and no credential.
     */
    public final void init(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
        desKey = prefs.getInt("des_key", 0);
        deviceId = prefs.getString("device_id", null);
        simId = prefs.getString("sim_id", null);
        keyId = prefs.getString("key_id", null);
        keyValue = prefs.getString("key_value", null);
        userDc = prefs.getString("user_dc", null);
    }

    /**
     * commit writes before it returns, so the stored file matches the fields as soon as this call
     * ends.
     */
    public final void save(Context context) {
        context.getSharedPreferences(FILE, Context.MODE_PRIVATE).edit()
                .putInt("des_key", desKey)
                .putString("device_id", deviceId)
                .putString("sim_id", simId)
                .putString("key_id", keyId)
                .putString("key_value", keyValue)
                .putString("user_dc", userDc)
                .commit();
    }

    public final void clearCache(Context context) {
        context.getSharedPreferences(FILE, Context.MODE_PRIVATE).edit().clear().commit();
    }

    public final void clear() {
        desKey = 0;
        deviceId = null;
        simId = null;
        userDc = null;
        resetKey();
    }

    /**
     * Drops only the server key and keeps the device, SIM and credential values, so a new init can
     * hand out a fresh key for the same device.
     */
    public final void resetKey() {
        keyId = null;
        keyValue = null;
    }

    public final void setDesKey(int desKey) {
        this.desKey = desKey;
    }

    public final void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public final void setSimId(String simId) {
        this.simId = simId;
    }

    public final void setKeyId(String keyId) {
        this.keyId = keyId;
    }

    public final void setKeyValue(String keyValue) {
        this.keyValue = keyValue;
    }

    public final String getKeySeq() {
        return keyId;
    }

    public final String getKeyData() {
        return keyValue;
    }

    /** The first half of the key value signs requests of command 1. */
    public final String getSignKey() {
        // Needs a key value of at least 8 characters, and getVerifyKey needs 16;
        // KeyValidator.isKeyValid checks this. A null key value throws here.
        return keyValue.substring(0, 8);
    }

    public final String getSignIv() {
        // Signing and verifying use the same IV, taken from the built-in key index stored in
        // desKey.
        return DesProxy.keyAt(desKey);
    }

    /** The second half of the key value checks the signature of the reply to command 1. */
    public final String getVerifyKey() {
        return keyValue.substring(8, 16);
    }

    public final String getVerifyIv() {
        return DesProxy.keyAt(desKey);
    }

    public final String getUserDc() {
        return userDc;
    }

    public final void setUserDc(String userDc) {
        this.userDc = userDc;
    }
}
