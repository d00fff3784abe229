/*
 * A lazily created singleton holding one package-private flag. Only the getter is public, so
 * classes in the package set enabled directly.
 */
package unnamed;

/**
 * Whether the hero screens were opened from the player's current land (view mode) rather than for
 * another city; the screens that open them set it.
 */
public class ViewModeState {
	private static ViewModeState instance;

	boolean enabled;

	public static ViewModeState getInstance() {
		if (instance == null) {
			instance = new ViewModeState();
		}
		return instance;
	}

	public boolean isEnabled() {
		return enabled;
	}
}
