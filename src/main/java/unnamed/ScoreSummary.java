/*
 * Holds a pair of ints, total and count; ScoreSummaryReader fills them in that order.
 */
package unnamed;

/**
 * Record decoded by PairObjectReader.
 */
public class ScoreSummary {
    private int total;
    private int count;

    public void setTotal(int total) {
        this.total = total;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
