package unnamed;

/**
 * A second-map stage (关卡) the player can enter.
 */
public class LevelInfo {
	/**
	 * Package-private so LevelTable can set it directly; it stays null until set.
	 */
	String id;

	public String getId() {
		return id;
	}
}
