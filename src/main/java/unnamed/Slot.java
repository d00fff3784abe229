/*
 * Holds three time and capacity values filled by a reader, plus a package-private key that code in
 * this package sets and HeroStats reads through getKey.
 */
package unnamed;

/**
 * A slot record decoded by SlotStreamReader, and the bonus slot HeroStats reads.
 */
public class Slot {
    private int capacity;
    private int endTime;
    private int startTime;

    public void setCapacity(int capacity) {
        this.capacity = capacity;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    /** Which research bonus (group and index) this slot reads; set from the game tables. */
    SlotKey key;

    public SlotKey getKey() {
        return key;
    }
}
