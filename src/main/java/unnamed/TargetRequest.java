/*
 * Holds the single ItemList a target message carries, set through setTarget.
 */
package unnamed;

/**
 * Message decoded by TargetReader.
 */
public class TargetRequest {
    private ItemList target;

    public void setTarget(ItemList target) {
        this.target = target;
    }
}
