/*
 * Plain holder of a decoded time-stamp message with a flag, a long time and an int value; only
 * time can be read back.
 */
package unnamed;

/**
 * Message decoded by TimeStampReader.
 */
public class TimeStamp {
    private boolean flag;
    private long time;
    private int value;

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public long getTime() {
        return time;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
