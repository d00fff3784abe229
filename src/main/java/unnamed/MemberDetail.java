/*
 * Holds a member's id, name and role code, each set through its own setter with no getter offered.
 */
package unnamed;

/**
 * Record decoded by MemberStreamReader.
 */
public class MemberDetail {
    private int id;
    private String name;
    private int role;

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRole(int role) {
        this.role = role;
    }
}
