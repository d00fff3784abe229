/*
 * Decoded record whose fields are read back under other names: getType returns the id and getTitle
 * the label, while name and count are read as they are.
 */
package unnamed;

/**
 * Record decoded by TagListStreamReader.
 */
public class TagList {
    private int count;
    /**
     * Whatever fills id also fixes the unit type callers get from getType.
     */
    private int id;
    /**
     * Whatever fills label is what getTitle returns.
     */
    private String label;
    private String name;
    private int order;

    public void setCount(int count) {
        this.count = count;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    /** Unit type (hero kind + 1 for the units a hero of that kind leads); the record's id. */
    public int getType() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getCount() {
        return count;
    }

    /** The unit leader's title; the record's label. */
    public String getTitle() {
        return label;
    }
}
