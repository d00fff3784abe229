/*
 * Holds one lazily created flag that every caller shares through getInstance; it starts false
 * until setActive is called.
 */
package unnamed;

/**
 * Whether the second map (抢关夺宝) is open; SecMapView sets it while it is shown.
 */
public class SecMapState {
	private static SecMapState instance;

	private boolean active;

	public static SecMapState getInstance() {
		if (instance == null) {
			instance = new SecMapState();
		}
		return instance;
	}

	public boolean isActive() {
		return active;
	}

	public void setActive(boolean active) {
		this.active = active;
	}
}
