/*
 * Holds a tile position and the name to draw there. name stays null when the record carries none,
 * because NameEntryCodec sets it only when flagged.
 */
package unnamed;

/**
 * A place name shown on the map at one tile.
 */
public class NameEntry {
    private int x;
    private int y;
    private String name;

    public int getX() {
        return x;
    }

    public void setX(int x) {
        this.x = x;
    }

    public int getY() {
        return y;
    }

    public void setY(int y) {
        this.y = y;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
