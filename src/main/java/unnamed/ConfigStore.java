/*
 * Wraps one SharedPreferences file with typed getters and setters. Every write uses commit, so the
 * value is saved synchronously before the call returns. Secure strings go through DesProxy with
 * the file name as the key, so they must be read back through a store of the same name.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.selrovan.pay.mobile.appchinasecservice.utils.DesProxy;

/**
 * A named SharedPreferences file of the payment SDK ("selrovan_pay_default" unless named);
 * secure values are kept DES-encrypted under the file's name.
 */
public final class ConfigStore {
    private final SharedPreferences prefs;
    private final String name;

    public ConfigStore(Context context) {
        this(context, "selrovan_pay_default");
    }

    public ConfigStore(Context context, String name) {
        this.name = name;
        // MODE_PRIVATE keeps the file private to this app.
        this.prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public final String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public final void putString(String key, String value) {
        prefs.edit().putString(key, value).commit();
    }

    public final int getInt(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    public final void putInt(String key, int value) {
        prefs.edit().putInt(key, value).commit();
    }

    /**
     * A missing key reads as false.
     */
    public final boolean getBoolean(String key) {
        return prefs.getBoolean(key, false);
    }

    public final void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).commit();
    }

    public final boolean contains(String key) {
        return prefs.contains(key);
    }

    public final void clear() {
        prefs.edit().clear().commit();
    }

    /** A key holding another kind of value (PricingCallback marks a priced order true) reads as defValue. */
    public final String getSecureString(String key, String defValue) {
        // getAll is used here because getString throws ClassCastException when the key holds a
        // non-string value.
        Object stored = prefs.getAll().get(key);
        return stored instanceof String ? DesProxy.decrypt((String) stored, name) : defValue;
    }

    public final void putSecureString(String key, String value) {
        // The value is stored as ciphertext, so a plain getString on this key returns the
        // encrypted text.
        putString(key, DesProxy.encrypt(value, name));
    }
}
