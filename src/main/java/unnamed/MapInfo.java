/*
 * Carries a MapData2 array and one int, each set through a setter, with no getter offered.
 */
package unnamed;

/**
 * Message decoded by MapInfoReader.
 */
public class MapInfo {
    private MapData2[] entries;
    private int value;

    public void setEntries(MapData2[] entries) {
        this.entries = entries;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
