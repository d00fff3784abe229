/*
 * Holds one record as an id, a count, three texts (title, description and note) and an Attachment;
 * each is filled by its own setter while the payload is decoded.
 */
package unnamed;

/**
 * Record decoded by PayloadReader.
 */
public class RecordTarget {
    /**
     * Holds the Attachment reference as given; if setAttachment is never called it stays null.
     */
    private Attachment attachment;
    private int count;
    private String description;
    private int id;
    private String note;
    private String title;

    public void setAttachment(Attachment attachment) {
        this.attachment = attachment;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
