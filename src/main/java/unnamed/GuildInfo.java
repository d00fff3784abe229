/*
 * Holds a guild reply as its readers set it: id, name, member count, text, two ItemDetail arrays
 * and two plain values. It has only setters here. Each array is stored as given, not copied, so a
 * later change by the caller shows through.
 */
package unnamed;

import framework.server.game.ControllerResponse;

/**
 * Message decoded by GuildInfoReader, RoomJoinReader2.
 */
public class GuildInfo extends ControllerResponse {
    private ItemDetail[] details;
    private int firstValue;
    private int guildId;
    private String guildName;
    private ItemDetail[] items;
    private int memberCount;
    private int secondValue;
    private String text;

    public void setDetails(ItemDetail[] details) {
        this.details = details;
    }

    public void setFirstValue(int firstValue) {
        this.firstValue = firstValue;
    }

    public void setGuildId(int guildId) {
        this.guildId = guildId;
    }

    public void setGuildName(String guildName) {
        this.guildName = guildName;
    }

    public void setItems(ItemDetail[] items) {
        this.items = items;
    }

    public void setMemberCount(int memberCount) {
        this.memberCount = memberCount;
    }

    public void setSecondValue(int secondValue) {
        this.secondValue = secondValue;
    }

    public void setText(String text) {
        this.text = text;
    }
}
