/*
 * An id with a name and a description, each stored through its own setter. The class offers no
 * getters, so it only keeps what its reader gives it.
 */
package unnamed;

/**
 * Record decoded by IntOptStringPairReader.
 */
public class UserEntry {
    private String description;
    private int id;
    private String name;

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
