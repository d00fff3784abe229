/*
 * Requires a non-empty key id and a key value of at least 16 characters, the length KeyManager
 * needs to cut its sign and verify halves.
 */
package unnamed;

import android.text.TextUtils;

/**
 * Tells whether the server's key (id and 16-character value) is held, so init can be skipped.
 */
public final class KeyValidator {
    public static boolean isKeyValid() {
        KeyManager keys = KeyManager.getInstance();
        return !TextUtils.isEmpty(keys.getKeySeq()) && keys.getKeyData() != null && keys.getKeyData().length() >= 16;
    }
}
