/*
 * Holds a pair of int bounds, min and max, set independently; nothing here checks that min is not
 * above max.
 */
package unnamed;

/**
 * Record decoded by RangeStreamReader.
 */
public class RangeDetail {
    private int max;
    private int min;

    public void setMax(int max) {
        this.max = max;
    }

    public void setMin(int min) {
        this.min = min;
    }
}
