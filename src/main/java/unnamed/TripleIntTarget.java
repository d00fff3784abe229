/*
 * Three ints are filled through the setters and exposed under band names. first is the band's
 * lowest level, second its highest, and third its value. The getters return the raw fields
 * unchanged.
 */
package unnamed;

/**
 * Record decoded by ThreeIntsReader.
 */
public class TripleIntTarget {
    private int first;
    private int second;
    private int third;

    public void setFirst(int first) {
        this.first = first;
    }

    public void setSecond(int second) {
        this.second = second;
    }

    public void setThird(int third) {
        this.third = third;
    }

    /** Lowest equipment level of this band. */
    public int getMin() {
        return first;
    }

    /** Highest equipment level of this band. */
    public int getMax() {
        return second;
    }

    /** The band's value (safe-success count). */
    public int getValue() {
        return third;
    }
}
