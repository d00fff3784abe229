package unnamed;

/**
 * A map that a MapScript draws on: turns a script position (map pixels) into a screen position.
 * The maps name this in several ways (FieldView toScreenX, MapView getScriptX, SecMapView
 * getFrameX), so each default passes on to the next name; MapScript asks by the first.
 */
public interface Scriptable {
	/**
	 * Each call passes down the chain from toScreenX to getScriptX to getFrameX, which returns x
	 * unchanged. A map that overrides any one of them answers toScreenX, unless it also overrides
	 * an earlier method in the chain.
	 */
	default int toScreenX(int x) { return getScriptX(x); }
	default int getScriptX(int x) { return getFrameX(x); }
	default int getFrameX(int x) { return x; }

	/**
	 * The y chain works the same way; with no override, toScreenY(40) returns 40.
	 */
	default int toScreenY(int y) { return getScriptY(y); }
	default int getScriptY(int y) { return getFrameY(y); }
	default int getFrameY(int y) { return y; }
}
