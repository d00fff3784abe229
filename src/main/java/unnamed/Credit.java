/*
 * Item record of the player in which the name doubles as the item key and the type as the owned
 * count, so each of those two fields has two pairs of accessors.
 */
package unnamed;

/**
 * Record decoded by ActorInfoReader, PlayerStateSyncReader, PlayerStateUpdateReader.
 */
public class Credit {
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

    /** The item key; the record's name. */
    public String getItemId() {
        return name;
    }

    /**
     * Writes the same field as setName, so whichever of the two runs last decides the key.
     */
    public void setItemId(String itemId) {
        this.name = itemId;
    }

    /** How many of the item the player owns; the record's type field. */
    public int getCount() {
        return type;
    }

    public void setCount(int count) {
        this.type = count;
    }
}
