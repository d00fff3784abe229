/*
 * Holds one score entry in twenty-one fields, each filled through its setter; three of them can be
 * read back. getCount returns count, getServerId returns the id field and getOrderId returns the
 * name field. Any field whose setter is never called stays at zero or null.
 */
package unnamed;

/**
 * Record decoded by LongListFieldReader, NestedListFieldReader, NestedObjectReader.
 */
public class ScoreEntry {
    private int count;
    private String description;
    private int exp;
    private int flag;
    private int gold;
    private String icon;
    private int id;
    private int index;
    private int level;
    private int limit;
    private String name;
    private int power;
    /**
     * progress, limit and value are separate ints; nothing here keeps progress within limit.
     */
    private int progress;
    private int quality;
    private int rank;
    private int score;
    private int star;
    private int status;
    /**
     * title and name are separate strings; only name can be read back, through getOrderId.
     */
    private String title;
    private int type;
    private int value;

    public void setCount(int count) {
        this.count = count;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setExp(int exp) {
        this.exp = exp;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPower(int power) {
        this.power = power;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setQuality(int quality) {
        this.quality = quality;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setStar(int star) {
        this.star = star;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public int getCount() {
        return count;
    }

    /**
     * Returns the id field; no separate server id is stored.
     */
    public int getServerId() {
        return id;
    }

    /**
     * Returns the name field; no separate order id is stored.
     */
    public String getOrderId() {
        return name;
    }
}
