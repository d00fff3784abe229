/*
 * Holds one report in twenty-eight fields, each filled by its own setter as the report is decoded.
 * There are texts for author, title, description and footer, a url, a published flag, and ints for
 * sizes, positions, counters and states. The record keeps no rules between fields: width and
 * height, or offset and size, are stored exactly as given, with no range check.
 */
package unnamed;

/**
 * Record decoded by ReportStreamReader.
 */
public class ReportDetail {
    /**
     * The string fields stay null until their setters run, because Java starts object fields at
     * null.
     */
    private String author;
    private int color;
    private int count;
    private int depth;
    private String description;
    private int flags;
    private String footer;
    private int height;
    /**
     * id, ownerId and seq are separate ints, and this class links none of them to the others.
     */
    private int id;
    private int level;
    private int mode;
    private int offset;
    private int ownerId;
    private int pages;
    private int priority;
    /**
     * The only boolean field; it stays false until setPublished is called.
     */
    private boolean published;
    private int rank;
    private int revision;
    private int seq;
    private int size;
    private int state;
    private String title;
    /**
     * total, count and pages are stored independently; nothing here makes sure count fits within
     * total.
     */
    private int total;
    private int type;
    private String url;
    private int version;
    private int weight;
    private int width;

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setDepth(int depth) {
        this.depth = depth;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setOwnerId(int ownerId) {
        this.ownerId = ownerId;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setPublished(boolean published) {
        this.published = published;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setRevision(int revision) {
        this.revision = revision;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
