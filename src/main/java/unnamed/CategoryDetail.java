/*
 * Holds one decoded category record of twelve fields. It has setters only, so values written by
 * the decoder cannot be read back through this class. Each field keeps Java's default of 0, false
 * or null until its setter is called.
 */
package unnamed;

/**
 * Record decoded by OptionReader.
 */
public class CategoryDetail {
    private int count;
    private int depth;
    private String description;
    private boolean enabled;
    private String iconUrl;
    private int level;
    private String name;
    private int parentId;
    private int sortOrder;
    private int status;
    private int type;
    private boolean visible;

    public void setCount(int count) {
        this.count = count;
    }

    public void setDepth(int depth) {
        this.depth = depth;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
