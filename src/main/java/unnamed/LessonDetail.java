/*
 * Holds one lesson record, filled field by field through setters as the readers decode it. The
 * class has only setters. startTime is a long, and the other numbers are ints.
 */
package unnamed;

/**
 * Record decoded by LevelListReader, LevelReader.
 */
public class LessonDetail {
    private int duration;
    private int id;
    private int order;
    private long startTime;
    private int status;
    private String title;

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
