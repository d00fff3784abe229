/*
 * Key-value pair of strings; either stays null when its presence flag reads false.
 */
package unnamed;

/**
 * Record decoded by NestedListFieldReader.
 */
public class ExtraData {
    private String key;
    private String value;

    public void setKey(String key) {
        this.key = key;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
