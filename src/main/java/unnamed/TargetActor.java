/*
 * Plain holder of one decoded target, filled through setters only; numbers stay 0, and texts and
 * arrays stay null, until set.
 */
package unnamed;

/**
 * Record decoded by ArrayIntFieldReader.
 */
public class TargetActor {
    /**
     * Two separate BuffEntry arrays; each setter stores the array it is given rather than a copy,
     * so later changes to that array show here.
     */
    private BuffEntry[] buffEntries;
    private int count;
    private String description;
    private int id;
    private int level;
    private String name;
    private BuffEntry[] otherBuffEntries;
    private int status;
    private int type;

    public void setBuffEntries(BuffEntry[] buffEntries) {
        this.buffEntries = buffEntries;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setDescription(String description) {
        this.description = description;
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

    public void setOtherBuffEntries(BuffEntry[] otherBuffEntries) {
        this.otherBuffEntries = otherBuffEntries;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }
}
