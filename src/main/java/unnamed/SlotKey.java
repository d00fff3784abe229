/*
 * Plain pair of package-private ints with getters; code in this package sets the values.
 */
package unnamed;

/**
 * Group and index of a research bonus, as a Slot refers to it.
 */
public class SlotKey {
	int group;
	int index;

	public int getGroup() {
		return group;
	}

	public int getIndex() {
		return index;
	}
}
