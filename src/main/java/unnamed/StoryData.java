/*
 * Plain holder of one decoded story record, filled through its setters and with no getters;
 * numbers stay 0 and object fields null until set.
 */
package unnamed;

/**
 * Record decoded by NestedListFieldReader.
 */
public class StoryData {
    private ExtraData extraData;
    private int id;
    private String name;
    private ProfileData profileData;
    private ScoreEntry scoreEntry;
    /**
     * setSeatDetails keeps the given array itself, not a copy, so later changes to that array show
     * here.
     */
    private SeatDetail[] seatDetails;
    /**
     * startTime and time are the only long fields; every other number here is an int.
     */
    private long startTime;
    private long time;
    private int type;

    public void setExtraData(ExtraData extraData) {
        this.extraData = extraData;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProfileData(ProfileData profileData) {
        this.profileData = profileData;
    }

    public void setScoreEntry(ScoreEntry scoreEntry) {
        this.scoreEntry = scoreEntry;
    }

    public void setSeatDetails(SeatDetail[] seatDetails) {
        this.seatDetails = seatDetails;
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
