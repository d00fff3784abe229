/*
 * Plain record that a stream reader fills through setters: the attachment info, a kind code, a
 * size and a URL. The class has no getters, so it only stores them.
 */
package unnamed;

/**
 * Record decoded by AttachmentStreamReader.
 */
public class AttachmentDetail {
    private AttachmentInfo attachment;
    private int kind;
    private int size;
    private String url;

    public void setAttachment(AttachmentInfo attachment) {
        this.attachment = attachment;
    }

    public void setKind(int kind) {
        this.kind = kind;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
