/*
 * Record of one buff card as a reader fills it: id, type and level as ints, and four long time
 * values for create, start, end and time. The class only stores them and has no getters.
 */
package unnamed;

/**
 * Record decoded by ObjectListReader.
 */
public class BuffCardData {
    private long createTime;
    private long endTime;
    private int id;
    private int level;
    private long startTime;
    private long time;
    private int type;

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setType(int type) {
        this.type = type;
    }
}
