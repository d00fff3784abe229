/*
 * Describes one resource by its url, size, type and MIME type; the decoder fills it through
 * setters, and callers read back the url and the size.
 */
package unnamed;

/**
 * Record decoded by ObjectArrayFieldReader.
 */
public class ResourceDetail {
    private String mimeType;
    private int size;
    private int type;
    private String url;

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    /**
     * The size is an int, so the largest value it can hold is 2,147,483,647.
     */
    public int getSize() {
        return size;
    }
}
