/*
 * Formats counts of seconds as zero-padded hours:minutes:seconds text.
 */
package unnamed;

/**
 * Durations as the screens show them.
 */
public class TimeFormatter {
	/** Seconds as hours:minutes:seconds, e.g. 3725 gives "01:02:05". */
	public static String format(int seconds) {
		int hours = seconds / 3600;
		// Hours are not wrapped at 24: 90061 gives "25:01:01", and 360000 gives "100:00:00".
		int minutes = seconds / 60 % 60;
		return pad(hours) + ":" + pad(minutes) + ":" + pad(seconds % 60);
	}

	/** The same for a long count of seconds. */
	public static String formatTime(long seconds) {
		// The cast keeps only the low 32 bits of the long.
		return format((int) seconds);
	}

	private static String pad(int value) {
		return value < 10 ? "0" + value : String.valueOf(value);
	}
}
