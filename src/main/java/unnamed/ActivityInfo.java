/*
 * Plain holder filled through setters and read by the activity screen; it does no checks, so
 * values are kept exactly as given.
 */
package unnamed;

/**
 * One activity of the activity list: id, type (1: new), description, reward text, end time in
 * server milliseconds and whether its reward can be claimed now.
 */
public class ActivityInfo {
    private int id;
    /**
     * Only type 1 can get the new mark in ActivityCell; every other value draws a plain row.
     */
    private int type;
    /**
     * ActivityCell passes this text straight to its base cell, so a null description reaches it
     * unchanged.
     */
    private String description;
    private String rewardText;
    private long endTime;
    /**
     * Read through canComplete, not a getter named after the field, so a search for the field name
     * misses its readers.
     */
    private boolean completable;

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public void setRewardText(String rewardText) {
        this.rewardText = rewardText;
    }

    public String getRewardText() {
        return rewardText;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setCompletable(boolean completable) {
        this.completable = completable;
    }

    public boolean canComplete() {
        return completable;
    }
}
