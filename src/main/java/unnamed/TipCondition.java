/*
 * Each subclass receives its TipHost at construction and overrides one of the two tip checks.
 * isActive compares the game's current id with the host's id, so a check can return false for any
 * land that is not on screen.
 */
package unnamed;

/**
 * A condition for one of the population tips of a HUD (population full, population to spare),
 * checked against the view the tips are drawn on. Each subclass answers its own question; the
 * other stays false.
 */
public abstract class TipCondition {
	protected TipHost host;

	public TipCondition(TipHost host) {
		this.host = host;
	}

	/** Tips are checked only for the land on screen. */
	protected boolean isActive() {
		return GameContext.getInstance().getCurrentId() == host.getId();
	}

	protected boolean shouldShowFullTip() {
		return false;
	}

	protected boolean shouldShowSpareTip() {
		return false;
	}
}
