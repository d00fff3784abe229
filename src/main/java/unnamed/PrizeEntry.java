/*
 * Plain record of a name and a long time, set through setters and not read back here.
 */
package unnamed;

/**
 * Record decoded by StringLongReader.
 */
public class PrizeEntry {
    private String name;
    private long time;

    public void setName(String name) {
        this.name = name;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
