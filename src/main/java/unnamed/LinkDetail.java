/*
 * Holds a source id, a target id and a weight, each set through its setter as LinkStreamReader
 * decodes the record.
 */
package unnamed;

/**
 * Record decoded by LinkStreamReader.
 */
public class LinkDetail {
    private int sourceId;
    private int targetId;
    private int weight;

    public void setSourceId(int sourceId) {
        this.sourceId = sourceId;
    }

    public void setTargetId(int targetId) {
        this.targetId = targetId;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }
}
