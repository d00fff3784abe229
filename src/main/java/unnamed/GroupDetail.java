/*
 * Holds a group's id, member count and name, set one field at a time by its reader; it has no
 * getters.
 */
package unnamed;

/**
 * Record decoded by GroupStreamReader.
 */
public class GroupDetail {
    private int id;
    private int memberCount;
    private String name;

    public void setId(int id) {
        this.id = id;
    }

    public void setMemberCount(int memberCount) {
        this.memberCount = memberCount;
    }

    public void setName(String name) {
        this.name = name;
    }
}
