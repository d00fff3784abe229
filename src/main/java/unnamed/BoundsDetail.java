/*
 * Record of a left and top position, filled through setters by a stream reader.
 */
package unnamed;

/**
 * Record decoded by BoundsStreamReader.
 */
public class BoundsDetail {
    private int left;
    private int top;

    public void setLeft(int left) {
        this.left = left;
    }

    public void setTop(int top) {
        this.top = top;
    }
}
