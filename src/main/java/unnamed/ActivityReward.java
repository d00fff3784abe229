/*
 * Carries the result of completing an activity: the reply header, the refreshed activity list and
 * the rewards by kind. The decoder fills it through setters; the getters expose the rewards under
 * the names the activity screen uses, so most getters read a field with a different name, and
 * renaming a field means keeping that mapping. ActivityResponseHandler reads getActivities and
 * passes the whole object to ActivityView.showRewards.
 */
package unnamed;

import framework.server.game.ControllerResponse;

/**
 * Message decoded by StatsReader.
 */
public class ActivityReward extends ControllerResponse {
    /**
     * Null when the reply has no list; the handler then keeps the list it already has.
     */
    private ActivityInfo[] activities;
    /**
     * Returned as-is by getEquipments, so changing the array elsewhere changes what this reward
     * reports.
     */
    private BuffEntry[] buffs;
    private int coins;
    /**
     * Likewise returned as-is by getItems, and null when the decoder never set it.
     */
    private Credit[] credits;
    private int exp;
    private int gold;
    private int itemCount;
    private int level;
    private int points;
    private int rank;

    public void setActivities(ActivityInfo[] activities) {
        this.activities = activities;
    }

    public void setBuffs(BuffEntry[] buffs) {
        this.buffs = buffs;
    }

    public void setCoins(int coins) {
        this.coins = coins;
    }

    public void setCredits(Credit[] credits) {
        this.credits = credits;
    }

    public void setExp(int exp) {
        this.exp = exp;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    /** The activity list after the reward, when the reply carries one. */
    public ActivityInfo[] getActivities() {
        return activities;
    }

    /** Copper the activity gives; the coins field. */
    public int getCopper() {
        return coins;
    }

    /** Silver the activity gives; the rank field. */
    public int getSilver() {
        return rank;
    }

    /** Food the activity gives; the item count field. */
    public int getFood() {
        return itemCount;
    }

    public int getGold() {
        return gold;
    }

    public int getExp() {
        return exp;
    }

    /** Prestige the activity gives; the points field. */
    public int getPrestige() {
        return points;
    }

    /** Military merit the activity gives; the level field. */
    public int getMilitary() {
        return level;
    }

    /** Items given: item id and count. */
    public Credit[] getItems() {
        return credits;
    }

    /** Equipment given: equipment name and count. */
    public BuffEntry[] getEquipments() {
        return buffs;
    }
}
