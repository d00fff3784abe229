/*
 * Carries a MapData2 array and one int, both set through setters, with no getters offered.
 */
package unnamed;

/**
 * Message decoded by IntItemArrayRequestRelay.
 */
public class MapData2ArrayRequest {
    private MapData2[] entries;
    private int value;

    public void setEntries(MapData2[] entries) {
        this.entries = entries;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
