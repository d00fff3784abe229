/*
 * Plain holder of one decoded task-end record of about thirty fields, each written through its own
 * setter and none read back here. Nothing checks ranges or links between fields, so the object
 * keeps whatever its decoder passes. Fields that are never set keep Java defaults: 0 for numbers,
 * false for the flags, and null for texts.
 */
package unnamed;

/**
 * Record decoded by LargeFieldReader.
 */
public class TaskEndData {
    private String content;
    private int count;
    /**
     * createTime, endTime, startTime and time are the only long fields; every other number is an
     * int, so it holds values only up to 2147483647.
     */
    private long createTime;
    private String description;
    /**
     * enabled and visible are the two boolean flags; both default to false, so a record that never
     * sets them reads as disabled and hidden.
     */
    private boolean enabled;
    private long endTime;
    private int exp;
    private String extra;
    private int flag;
    private int gold;
    private String icon;
    private int id;
    private int index;
    private int level;
    /**
     * limit, progress and count are stored independently; no setter clamps progress to limit or
     * keeps count non-negative.
     */
    private int limit;
    private int mode;
    private String name;
    private int power;
    private int progress;
    private int quality;
    private int rank;
    private String remark;
    private int score;
    private int star;
    private long startTime;
    private int status;
    private long time;
    private String title;
    private int type;
    private int value;
    private boolean visible;

    /**
     * Like every setter here, this assigns the value as given; a null content stays null.
     */
    public void setContent(String content) {
        this.content = content;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setExp(int exp) {
        this.exp = exp;
    }

    public void setExtra(String extra) {
        this.extra = extra;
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

    public void setMode(int mode) {
        this.mode = mode;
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

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setStar(int star) {
        this.star = star;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTime(long time) {
        this.time = time;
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

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
