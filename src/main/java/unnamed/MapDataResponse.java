/*
 * Holds the three arrays a map reply carries: place names, cities and other map objects. Any array
 * may be null when its section was absent, and single elements may be null.
 */
package unnamed;

/**
 * Game-server reply handled by the views' listeners; it travels on a ChatMessage channel of the
 * EventBus.
 */
public class MapDataResponse extends ChatMessage {
    private NameEntry[] nameEntries;
    private MapObject[] cities;
    private MapObject[] mapObjects;

    public NameEntry[] getNameEntries() {
        return nameEntries;
    }

    public void setNameEntries(NameEntry[] nameEntries) {
        this.nameEntries = nameEntries;
    }

    public MapObject[] getCities() {
        return cities;
    }

    public void setCities(MapObject[] cities) {
        this.cities = cities;
    }

    public MapObject[] getMapObjects() {
        return mapObjects;
    }

    public void setMapObjects(MapObject[] mapObjects) {
        this.mapObjects = mapObjects;
    }
}
