/*
 * Holds an id, a time, a ScoreEntry and a SeatDetail array. Both LongListFieldReader and
 * NestedIntLongReader fill it, so LiveActor and MailData2 arrays share this record.
 */
package unnamed;

/**
 * Record decoded by LongListFieldReader, NestedIntLongReader.
 */
public class LiveBuffData {
    private int id;
    private ScoreEntry scoreEntry;
    private SeatDetail[] seatDetails;
    private long time;

    public void setId(int id) {
        this.id = id;
    }

    public void setScoreEntry(ScoreEntry scoreEntry) {
        this.scoreEntry = scoreEntry;
    }

    public void setSeatDetails(SeatDetail[] seatDetails) {
        this.seatDetails = seatDetails;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
