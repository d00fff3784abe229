/*
 * Builds each key by drawing eight characters one by one, each uniformly from the 62 letters and
 * digits in CHARS, with a single SecureRandom shared by all calls.
 */
package unnamed;

import java.security.SecureRandom;

/**
 * Makes the random session key (8 letters and digits) a session's requests are signed with.
 */
public final class KeyGenerator {
    private static final String CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    public static String generateKey() {
        StringBuilder key = new StringBuilder();
        for (int i = 0; i < 8; i++) {
            // nextInt(CHARS.length()) returns 0 to 61, so every character of CHARS can be picked
            // and charAt never goes out of range.
            key.append(CHARS.charAt(RANDOM.nextInt(CHARS.length())));
        }
        return key.toString();
    }
}
