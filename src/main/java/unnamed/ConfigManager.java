/*
 * Wraps KeyValueConfig lookups behind a lazily created singleton that also records the application
 * context from AppEnv on first use. Lookup helpers call getInstance first so that initialisation
 * has happened.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

public final class ConfigManager {

	private static ConfigManager instance = null;// the instance to be used
	private static Context appContext = null;

	public static String getString(String key) {
		// Called for its side effect of creating the singleton; the return value is unused.
		ConfigManager.getInstance();
		String value = KeyValueConfig.getValue(key);
		// A missing key or an entry with no "v" gives null or empty, and both are turned into ""
		// here.
		if (TextUtils.isEmpty(value)) {
			return "";
		}
		return value;
	}

	public static ConfigManager getInstance() {
		if (instance == null) {
			instance = new ConfigManager();
			appContext = AppEnv.getInstance().getContext();
		}
		return instance;
	}

	// 获取渠道号
	public static String getChannelCode() {
		return DateTimeFormatter.getChannel(AppEnv.getInstance().getContext());
	}

	/**
	 * 直接读取键值，不做空值处理。
	 */
	public static String getRawValue(String key) {
		// Unlike getString, this can return null when the matching entry had no "v" field.
		return KeyValueConfig.getValue(key);
	}

	/**
	 * Index of the land map drawn under the buildings of a field, from the game tables (row
	 * fieldmap|index).
	 */
	public int getMapIndex() {
		// Throws NumberFormatException if the table value is not a decimal integer.
		return Integer.parseInt(GameTables.getInstance().value("fieldmap"));
	}
}
