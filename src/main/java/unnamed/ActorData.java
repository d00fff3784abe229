/*
 * Record filled field by field through setters by its decoders; reading goes only through five
 * getters that present the year, month, day, hour and minute fields as a city's id, type, stock,
 * product and bonus. The remaining fields are stored by their setters but nothing in this class
 * reads them back.
 */
package unnamed;

/**
 * Record decoded by NestedRecordReader, PlayerStateSyncReader, PlayerStateUpdateReader.
 */
public class ActorData {
    private int day;
    /**
     * This field, like enabled, endHour, endMinute, note, repeat, slotCount and week, has no
     * getter, so it can be written but not read through this class.
     */
    private int duration;
    private boolean enabled;
    private int endHour;
    private int endMinute;
    private int hour;
    private int minute;
    private int month;
    private String note;
    private int repeat;
    private int slotCount;
    private int week;
    /**
     * The first int of the record; getId returns it, so any code that needs the city id must have
     * set it through setYear.
     */
    private int year;

    public void setDay(int day) {
        this.day = day;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setEndHour(int endHour) {
        this.endHour = endHour;
    }

    public void setEndMinute(int endMinute) {
        this.endMinute = endMinute;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setRepeat(int repeat) {
        this.repeat = repeat;
    }

    public void setSlotCount(int slotCount) {
        this.slotCount = slotCount;
    }

    public void setWeek(int week) {
        this.week = week;
    }

    public void setYear(int year) {
        this.year = year;
    }

    /** City id; the record's first int (year). */
    public int getId() {
        return year;
    }

    /** City type; the month field. */
    public int getType() {
        return month;
    }

    /** Stock of the city's product; the day field. */
    public int getCount() {
        return day;
    }

    /** What the city produces; the hour field. */
    public int getProductType() {
        return hour;
    }

    /** Production bonus in percent; the minute field. */
    public int getBonus() {
        return minute;
    }
}
