/*
 * Stateless helpers: null-tolerant replace and split, and text drawn with a one-pixel outline.
 */
package unnamed;

/**
 * String helpers of the game texts.
 */
public class StringUtil {
	/** Replaces every occurrence of target in text (null text stays null). */
	public static String replace(String text, String target, String replacement) {
		if (text == null) {
			return null;
		}
		// String.replace works on literal text, not patterns, so replacing "." with "-" in "a.b"
		// gives "a-b".
		return text.replace(target, replacement);
	}

	/** The parts of text between separators, e.g. "a,b" gives {"a", "b"} (null text gives null). */
	public static String[] split(String text, String separator) {
		if (text == null) {
			return null;
		}
		java.util.Vector parts = new java.util.Vector();
		int start = 0;
		int end;
		// Each hit ends one part and the search resumes just after the separator, so empty parts
		// are kept: "a,,b" gives {"a", "", "b"}.
		while ((end = text.indexOf(separator, start)) >= 0) {
			parts.addElement(text.substring(start, end));
			start = end + separator.length();
		}
		// The text after the last separator is always added, so "a," gives {"a", ""} and "" gives
		// {""}.
		parts.addElement(text.substring(start));
		String[] result = new String[parts.size()];
		parts.copyInto(result);
		return result;
	}

	/**
	 * Draws text in a colour with a one-pixel outline in another colour (the map labels), at the
	 * anchor point as Graphics.drawString places it.
	 */
	public static void drawString(Graphics g, String text, int x, int y, int anchor, int color, int outlineColor) {
		if (text == null) {
			return;
		}
		// The four shifted copies are painted first so the main colour lands on top; g is left set
		// to color afterwards.
		g.setColor(outlineColor);
		g.drawString(text, x - 1, y, anchor);
		g.drawString(text, x + 1, y, anchor);
		g.drawString(text, x, y - 1, anchor);
		g.drawString(text, x, y + 1, anchor);
		g.setColor(color);
		g.drawString(text, x, y, anchor);
	}
}
