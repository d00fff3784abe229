/*
 * Holds an id, two timestamps and two LiveBuffData arrays, set through setters as
 * NestedIntLongReader decodes the record. MailData adds nothing, so MailInfoReader fills these
 * same fields.
 */
package unnamed;

/**
 * Record decoded by NestedIntLongReader.
 */
public class MailData2 {
    private int id;
    private LiveBuffData[] liveBuffs;
    private LiveBuffData[] otherLiveBuffs;
    private long startTime;
    private long time;

    public void setId(int id) {
        this.id = id;
    }

    public void setLiveBuffs(LiveBuffData[] liveBuffs) {
        this.liveBuffs = liveBuffs;
    }

    public void setOtherLiveBuffs(LiveBuffData[] otherLiveBuffs) {
        this.otherLiveBuffs = otherLiveBuffs;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
