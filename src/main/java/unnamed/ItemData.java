/*
 * Holds an int id, an int type and a long time, each set separately by the reader.
 */
package unnamed;

/**
 * Record decoded by ItemInfoReader.
 */
public class ItemData {
    private int id;
    private long time;
    private int type;

    public void setId(int id) {
        this.id = id;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setType(int type) {
        this.type = type;
    }
}
