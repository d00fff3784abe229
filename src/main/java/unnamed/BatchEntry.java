/*
 * Holds one id and count pair, filled by BatchEntryCodec from two ints.
 */
package unnamed;

/**
 * Record decoded by BatchLeaveReader, BatchReader.
 */
public class BatchEntry {
    private int id;
    private int count;

    public void setId(int id) {
        this.id = id;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
