/*
 * Holds key/value pairs loaded from a file containing a JSON array of objects with "k" and "v"
 * fields, kept in one static list shared by all callers. loadFile replaces the list, and getValue
 * scans it in file order. Read and parse errors are swallowed, leaving lookups to return "".
 */
package unnamed;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public final class KeyValueConfig {
	private String key;
	private String value;
	/**
	 * Shared list of parsed entries; null until the first successful load.
	 */
	private static ArrayList entries = null;

	/**
	 * 从给定的jsonarray中解析出键值对
	 */
	private static ArrayList parseEntries(JSONArray array) throws JSONException {
		if (array == null) {
			throw new ConfigParseException("JSONArray is null");
		} else {
			ArrayList list = new ArrayList();

			// 循环加载所有的键值对。
			int len = array.length();
			for (int i = 0; i < len; ++i) {
				KeyValueConfig keyValueConfig = new KeyValueConfig();
				JSONObject jsonObject = array.getJSONObject(i);
				if (jsonObject == null) {
					throw new ConfigParseException("JSONObject is null");
				}

				// Absent or JSON-null fields leave key or value as null rather than failing the
				// whole parse.
				if (!jsonObject.isNull("k")) {
					keyValueConfig.key = jsonObject.getString("k");
				}

				if (!jsonObject.isNull("v")) {
					keyValueConfig.value = jsonObject.getString("v");
				}

				list.add(keyValueConfig);
			}

			return list;
		}
	}

	/**
	 * 加载文件
	 */
	public static void loadFile(String filePath) {
		BufferedReader in = null;
		StringBuilder builder = new StringBuilder();
		if (entries != null) {
			// Cleared before reading, so a failed reload leaves an empty list rather than the old
			// entries.
			entries.clear();
		}

		try {
			// 读取整个文件内容后解析为键值对
			in = new BufferedReader(new FileReader(filePath));
			for (String line; (line = in.readLine()) != null; ) {
				// Lines are joined without separators, which JSON tolerates since line breaks are
				// only whitespace between tokens.
				builder.append(line);
			}
			// The cast throws ClassCastException if the top-level value is not an array; the catch
			// below absorbs it.
			entries = parseEntries((JSONArray) new JSONTokener(builder.toString()).nextValue());
		} catch (Exception e) {
			// 读取或解析失败时忽略
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (Exception e) {
					// 关闭失败时忽略
				}
			}
		}
	}

	/**
	 * 根据key取对应的值
	 */
	public static String getValue(String key) {
		if (entries != null) {
			Iterator iterator = entries.iterator();
			KeyValueConfig keyValueConfig;

			// Linear scan that returns the first entry whose key matches, so with duplicate keys
			// the earliest one wins.
			do {
				if (!iterator.hasNext()) {
					return "";
				}
				keyValueConfig = (KeyValueConfig) iterator.next();
			} while (!keyValueConfig.key.equals(key));

			return keyValueConfig.value;
		} else {
			return "";
		}
	}
}
