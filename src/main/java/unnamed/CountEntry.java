/*
 * A mutable record of eight int fields and two strings, each filled by its own setter, which only
 * assigns. Nothing checks ranges or nulls, so a reader can set the fields in any order, and any it
 * skips keep 0 or null.
 */
package unnamed;

/**
 * Record decoded by CountReader.
 */
public class CountEntry {
    private int count;
    private int courseId;
    private int id;
    private int index;
    private int mode;
    private String note;
    private int seq;
    private String title;
    private int total;
    private int weight;

    public void setCount(int count) {
        this.count = count;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }
}
