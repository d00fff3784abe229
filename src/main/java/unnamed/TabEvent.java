/*
 * Immutable record of the tab index that was tapped.
 */
package unnamed;

/** A tap on a tab. */
public class TabEvent {
    private final int index;

    public TabEvent(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
