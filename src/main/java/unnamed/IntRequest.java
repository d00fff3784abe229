/*
 * A plain holder of an int value and one ChildEntry, filled through setters only.
 */
package unnamed;

/**
 * Message decoded by IntOptionalReader.
 */
public class IntRequest {
    private ChildEntry child;
    private int value;

    public void setChild(ChildEntry child) {
        this.child = child;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
