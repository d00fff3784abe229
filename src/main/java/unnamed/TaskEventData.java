/*
 * Plain holder of one decoded task event, with id and type as ints and name, description and icon
 * as texts; all are set through setters and otherwise left at 0 or null.
 */
package unnamed;

/**
 * Record decoded by TripleFieldReader.
 */
public class TaskEventData {
    private String description;
    private String icon;
    private int id;
    private String name;
    private int type;

    public void setDescription(String description) {
        this.description = description;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(int type) {
        this.type = type;
    }
}
