/*
 * Stores thirteen profile-named fields set through setters, while the getters read only five of
 * them under charge channel names. Company, email, location, phone, timezone, title, verified and
 * website are written but never read here.
 */
package unnamed;

/**
 * A charge channel as the user info reply lists it: its type (also its id), name, pay code, extra
 * text and products, decoded by ProfileStreamReader.
 */
public class ProfileDetail {
    private int age;
    private String avatarUrl;
    private String bio;
    private String company;
    private String email;
    private ExtraInfo[] extraInfos;
    private String location;
    private String nickname;
    private String phone;
    private String timezone;
    private String title;
    private boolean verified;
    private String website;

    public void setAge(int age) {
        this.age = age;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setBio(String bio) {
        this.bio = bio;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setExtraInfos(ExtraInfo[] extraInfos) {
        this.extraInfos = extraInfos;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVerified(boolean verified) {
        this.verified = verified;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    /**
     * Type and channel id are the same stored value, age, so a channel decoded with 7 there
     * reports 7 from both getters.
     */
    public int getType() {
        return age;
    }

    public int getChannelId() {
        return age;
    }

    /**
     * The channel name is whatever was set as the nickname.
     */
    public String getChannelName() {
        return nickname;
    }

    /**
     * The pay code is whatever was set as avatarUrl, and the extra text below is the bio.
     */
    public String getPayCode() {
        return avatarUrl;
    }

    public String getExtra() {
        return bio;
    }

    /**
     * Returns the extraInfos array as set, not a copy, or null if it was never set.
     */
    public ExtraInfo[] getProducts() {
        return extraInfos;
    }
}
