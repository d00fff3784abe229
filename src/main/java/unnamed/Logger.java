/*
 * Formats the caller's class and method names as Class.method: message and logs it at debug, info
 * or error level under one tag. The one-argument log sends the message without that prefix.
 */
package unnamed;

import android.util.Log;

/**
 * The payment SDK's log: one line per call under the tag "pay_sdk", with the class and method
 * the caller names.
 */
public final class Logger {
	private static final String TAG = "pay_sdk";

	public static void log(String className, String method, String message) {
		Log.d(TAG, className + "." + method + ": " + message);
	}

	public static void info(String className, String method, String message) {
		Log.i(TAG, className + "." + method + ": " + message);
	}

	public static void error(String className, String method, String message) {
		Log.e(TAG, className + "." + method + ": " + message);
	}

	public static void log(String message) {
		Log.d(TAG, message);
	}

	/**
	 * Keeps the first visible characters of a secret and hides the rest.
	 */
	public static String mask(String value, int visible) {
		// Example: mask("abcdef", 2) gives ab***. A null value, or one no longer than visible,
		// comes back whole.
		if (value == null || value.length() <= visible) {
			return value;
		}
		return value.substring(0, visible) + "***";
	}
}
