/*
 * Holds one charge option, whose numeric type picks the screen to build and whose label is passed
 * to that screen.
 */
package unnamed;

final class ChargeItem {
	final ChargeHelper helper;

	int type;

	String label;
	
	public ChargeItem(ChargeHelper helper, int type, String label) {
		this.helper = helper;
		this.type = type;
		this.label = label;
	}
}
