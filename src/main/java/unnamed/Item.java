/*
 * Two int fields with getters and setters, filled by ItemCodec in the order colour then slot.
 */
package unnamed;

/**
 * An item of the map cache: its colour and the hero slot it goes with.
 */
public class Item {
    private int color;
    private int slot;

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getSlot() {
        return slot;
    }

    public void setSlot(int slot) {
        this.slot = slot;
    }
}
