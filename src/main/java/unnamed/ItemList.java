/*
 * Holds a name and its array of Note records, filled by setters.
 */
package unnamed;

/**
 * Record decoded by TargetReader.
 */
public class ItemList {
    private String name;
    private Note[] notes;

    public void setName(String name) {
        this.name = name;
    }

    public void setNotes(Note[] notes) {
        this.notes = notes;
    }
}
