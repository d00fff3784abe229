/*
 * Plain holder of one decoded tag, an id and a label, both written only through setters.
 */
package unnamed;

/**
 * Record decoded by TagStreamReader.
 */
public class TagDetail {
    private int id;
    private String label;

    public void setId(int id) {
        this.id = id;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
