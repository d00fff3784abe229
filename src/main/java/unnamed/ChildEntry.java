package unnamed;

/**
 * Record decoded by IdLeaveReader, IdListReader, IntOptionalReader.
 */
public class ChildEntry extends BuffEntry {
    private String content;
    private String description;
    private boolean enabled;
    private String icon;
    private int id;
    private String name;
    private String remark;
    private String title;
    private int type;
    private boolean visible;

    public void setContent(String content) {
        this.content = content;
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

    public void setName(String name) {
        this.name = name;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
