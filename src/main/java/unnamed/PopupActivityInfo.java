/*
 * Holds a notice description that code in this package sets directly and reads through
 * getDescription.
 */
package unnamed;

/**
 * An activity notice shown in the popup list when the player logs in.
 */
public class PopupActivityInfo {
	String description;

	public String getDescription() {
		return description;
	}
}
