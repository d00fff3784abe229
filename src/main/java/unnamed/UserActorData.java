/*
 * Holds twelve values for one decoded record, including a nested Attachment and a nested
 * ProfileData. Each private field has a setter that stores the value as given, with no checks. The
 * class has no getters, so it only collects what its reader sets.
 */
package unnamed;

/**
 * Record decoded by MixedFieldReader.
 */
public class UserActorData {
    private Attachment attachment;
    private String content;
    private String description;
    private boolean enabled;
    private String icon;
    private int id;
    private int level;
    private String name;
    private ProfileData profileData;
    /**
     * time is the only long field; id, level and type are ints.
     */
    private long time;
    private String title;
    private int type;

    public void setAttachment(Attachment attachment) {
        this.attachment = attachment;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setIcon(String icon) {
        this.icon = icon;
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

    public void setProfileData(ProfileData profileData) {
        this.profileData = profileData;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }
}
