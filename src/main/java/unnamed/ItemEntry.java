/*
 * A plain record of one item entry (id, name, type, level, status and count), all set by the two
 * readers. The class has no getters.
 */
package unnamed;

/**
 * Record decoded by ItemArrayResponseReader, ItemListReader.
 */
public class ItemEntry {
    private int count;
    private int id;
    private int level;
    private String name;
    private int status;
    private int type;

    public void setCount(int count) {
        this.count = count;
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

    public void setType(int type) {
        this.type = type;
    }
}
