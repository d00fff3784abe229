/*
 * Plain x and y pair filled through setters, with no getters.
 */
package unnamed;

/**
 * Record decoded by PointStreamReader.
 */
public class PointDetail {
    private int x;
    private int y;

    public void setX(int x) {
        this.x = x;
    }

    public void setY(int y) {
        this.y = y;
    }
}
