/*
 * Score entry extended with an int id and a name. getEquipmentId returns the name field, not the
 * int id.
 */
package unnamed;

/**
 * Record decoded by ArrayIntFieldReader, StatsReader.
 */
public class BuffEntry extends ScoreEntry {
    private int id;
    private String name;

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    /** Name of the equipment an activity gives; the record's name. */
    public String getEquipmentId() {
        return name;
    }
}
