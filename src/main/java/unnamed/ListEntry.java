/*
 * Holds one list entry of eight ints and two strings, each written by its own setter as
 * IntPairItemArrayResponseRelay decodes the record. Nothing here reads the fields back. Ints that
 * are never set stay 0, and strings stay null.
 */
package unnamed;

/**
 * Record decoded by IntPairItemArrayResponseRelay.
 */
public class ListEntry {
    private int count;
    private String description;
    private int id;
    private int index;
    private int level;
    private String name;
    private int rank;
    private int status;
    private int type;
    private int value;

    public void setCount(int count) {
        this.count = count;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
