/*
 * Single flag, false until setValue stores the decoded value.
 */
package unnamed;

/**
 * Message decoded by BooleanRecordReader.
 */
public class EventBoolean {
    private boolean value;

    public void setValue(boolean value) {
        this.value = value;
    }
}
