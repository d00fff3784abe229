/*
 * Formats an int as plain decimal text, without grouping separators.
 */
package unnamed;

/**
 * Number texts of the screens.
 */
public class Formatter {
	public static String format(int value) {
		return String.valueOf(value);
	}
}
