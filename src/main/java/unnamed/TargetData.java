/*
 * Plain holder of one decoded target entry, set field by field and with no getters; numbers
 * default to 0, enabled to false, and texts to null.
 */
package unnamed;

/**
 * Record decoded by MultiIntFieldReader.
 */
public class TargetData {
    private int count;
    private String description;
    /**
     * Stays false unless setEnabled(true) is called.
     */
    private boolean enabled;
    private String icon;
    private int id;
    private int level;
    private String name;
    private int status;
    /**
     * The only long field; every other number here is an int.
     */
    private long time;
    private int type;
    private int value;

    public void setCount(int count) {
        this.count = count;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
