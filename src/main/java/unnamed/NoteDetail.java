/*
 * Holds a note record filled by setters. Two getters reread the text and visibility fields as a
 * card reward's item id and level; pinned, authorId and id have no getters here.
 */
package unnamed;

/**
 * Record decoded by NoteStreamReader.
 */
public class NoteDetail {
    private int authorId;
    private int id;
    private boolean pinned;
    private String text;
    private int visibility;

    public void setAuthorId(int authorId) {
        this.authorId = authorId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPinned(boolean pinned) {
        this.pinned = pinned;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setVisibility(int visibility) {
        this.visibility = visibility;
    }

    /** Item id of the card reward; the record's text. */
    public String getItemId() {
        return text;
    }

    /** Level (+n) of the card reward; the record's visibility field. */
    public int getLevel() {
        return visibility;
    }
}
