/*
 * Holds a single name string, set through its setter, with no getter offered.
 */
package unnamed;

/**
 * Message decoded by NameReader.
 */
public class NameInfo {
    private String name;

    public void setName(String name) {
        this.name = name;
    }
}
