/*
 * Holds one record's id, name, description, enable flag, two long timestamps, a ProfileData, a
 * ScoreEntry and two LiveBuffData arrays. Each is set through its setter as LongListFieldReader
 * decodes the record.
 */
package unnamed;

/**
 * Record decoded by LongListFieldReader.
 */
public class LiveActor {
    private String description;
    private boolean enabled;
    private int id;
    /**
     * Both buff arrays use LiveBuffData, the same record NestedIntLongReader decodes for
     * MailData2, so the two readers share its layout.
     */
    private LiveBuffData[] liveBuffs;
    private String name;
    private LiveBuffData[] otherLiveBuffs;
    private ProfileData profileData;
    private ScoreEntry scoreEntry;
    private long startTime;
    private long time;

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLiveBuffs(LiveBuffData[] liveBuffs) {
        this.liveBuffs = liveBuffs;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOtherLiveBuffs(LiveBuffData[] otherLiveBuffs) {
        this.otherLiveBuffs = otherLiveBuffs;
    }

    public void setProfileData(ProfileData profileData) {
        this.profileData = profileData;
    }

    public void setScoreEntry(ScoreEntry scoreEntry) {
        this.scoreEntry = scoreEntry;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
