/*
 * Holds one media record's height, width, title, type and url. Each is stored by a setter as
 * given, and no getters are offered here.
 */
package unnamed;

/**
 * Record decoded by MediaStreamReader.
 */
public class MediaDetail {
    private int height;
    private String title;
    private String type;
    private String url;
    private int width;

    public void setHeight(int height) {
        this.height = height;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
