/*
 * Holds one quest as an id, type, level, status and count, plus an array of ResourceDetail
 * entries; each value is filled in by its own setter while the message is decoded.
 */
package unnamed;

/**
 * Record decoded by QuestInfoReader.
 */
public class QuestData {
    private int count;
    private int id;
    private int level;
    /**
     * The array reference is stored exactly as passed in, so the caller and this record share the
     * same array object.
     */
    private ResourceDetail[] resourceDetails;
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

    public void setResourceDetails(ResourceDetail[] resourceDetails) {
        this.resourceDetails = resourceDetails;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }
}
