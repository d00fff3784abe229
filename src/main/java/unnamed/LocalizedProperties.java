/*
 * load opens the class-path resource and parses it with Properties through a reader in the named
 * encoding. It closes the stream even when parsing fails. A missing resource throws IOException
 * before any parsing.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Properties;

/**
 * A text table (key=value lines) read from the class path in the given encoding. The screens
 * ask for a value as get, getProperty or getString; all three are one lookup (null if absent).
 */
public class LocalizedProperties {
	private final Properties values = new Properties();

	public static LocalizedProperties load(String path, String encoding) throws IOException {
		InputStream in = LocalizedProperties.class.getResourceAsStream(path);
		if (in == null) {
			throw new IOException("not found: " + path);
		}
		LocalizedProperties properties = new LocalizedProperties();
		try {
			// Reading through a reader in the given encoding, instead of Properties.load on the
			// raw stream (which assumes ISO-8859-1), keeps non-Latin text as written. An unknown
			// encoding name throws UnsupportedEncodingException, which is an IOException.
			properties.values.load(new InputStreamReader(in, encoding));
		} finally {
			in.close();
		}
		return properties;
	}

	public String get(String key) {
		return values.getProperty(key);
	}

	public String getProperty(String key) {
		return get(key);
	}

	public String getString(String key) {
		return get(key);
	}
}
