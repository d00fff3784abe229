/*
 * Holds an item's id, name, description, flags, priority, status and long timestamp, plus two
 * SubItem arrays for sub-items and extra items. All are set by the readers, and the class has no
 * getters.
 */
package unnamed;

/**
 * Record decoded by GuildInfoReader, RewardInfoReader, RoomJoinReader2.
 */
public class ItemDetail {
    private String description;
    private SubItem[] extraItems;
    private int flags;
    private int id;
    private String name;
    private int priority;
    private int status;
    private SubItem[] subItems;
    private long timestamp;

    public void setDescription(String description) {
        this.description = description;
    }

    public void setExtraItems(SubItem[] extraItems) {
        this.extraItems = extraItems;
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSubItems(SubItem[] subItems) {
        this.subItems = subItems;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
