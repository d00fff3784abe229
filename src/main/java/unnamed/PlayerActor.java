/*
 * Plain record of an id, name and type, filled through setters; nothing here reads them back.
 */
package unnamed;

/**
 * Record decoded by StringIntPairReader.
 */
public class PlayerActor {
    private int id;
    private String name;
    private int type;

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(int type) {
        this.type = type;
    }
}
