/*
 * One count and two flags, each set independently by its setter; unset fields keep Java defaults,
 * zero and false.
 */
package unnamed;

/**
 * Message decoded by CountRecordReader.
 */
public class EventCount {
    private int count;
    private boolean enabled;
    private boolean visible;

    public void setCount(int count) {
        this.count = count;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
