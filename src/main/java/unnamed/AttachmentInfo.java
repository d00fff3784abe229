/*
 * Holds an attachment's name and size, set one field at a time by the stream readers.
 */
package unnamed;

/**
 * Record decoded by AttachmentStreamReader, OrderLineStreamReader.
 */
public class AttachmentInfo {
    private String name;
    private int size;

    public void setName(String name) {
        this.name = name;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
