/*
 * Record of one badge that a stream reader fills through setters: id, level, name, points and the
 * award time as a long. The class has no getters, so it only stores these values.
 */
package unnamed;

/**
 * Record decoded by BadgeStreamReader.
 */
public class BadgeDetail {
    private long awardedAt;
    private int id;
    private int level;
    private String name;
    private int points;

    public void setAwardedAt(long awardedAt) {
        this.awardedAt = awardedAt;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPoints(int points) {
        this.points = points;
    }
}
