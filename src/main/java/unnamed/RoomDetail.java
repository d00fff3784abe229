/*
 * Holds a room layout as id, floor, capacity, width and height ints, filled through setters. No
 * field is checked against another, so capacity is not worked out from width and height.
 */
package unnamed;

/**
 * Record decoded by RoomStreamReader.
 */
public class RoomDetail {
    private int capacity;
    private int floor;
    private int height;
    private int id;
    private int width;

    public void setCapacity(int capacity) {
        this.capacity = capacity;
    }

    public void setFloor(int floor) {
        this.floor = floor;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
