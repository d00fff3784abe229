/*
 * Record of one battle participant: an int id and a name, filled through setters.
 */
package unnamed;

/**
 * Record decoded by IntOptionalStringReader.
 */
public class BattleActor {
    private int id;
    private String name;

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
