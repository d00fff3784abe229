/*
 * A version number and an array of Slot records, both set by its reader.
 */
package unnamed;

/**
 * Record decoded by SlotListStreamReader.
 */
public class SlotList {
    private Slot[] slots;
    private int version;

    public void setSlots(Slot[] slots) {
        this.slots = slots;
    }

    public void setVersion(int version) {
        this.version = version;
    }
}
