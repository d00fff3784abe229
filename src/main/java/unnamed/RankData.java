/*
 * Holds one rank as an id, an enabled flag and an array of BuffCardData, each written by its
 * setter as the rank message is decoded.
 */
package unnamed;

/**
 * Record decoded by RankInfoReader.
 */
public class RankData {
    /**
     * Keeps the same array reference that setBuffCards receives.
     */
    private BuffCardData[] buffCards;
    private boolean enabled;
    private int id;

    public void setBuffCards(BuffCardData[] buffCards) {
        this.buffCards = buffCards;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setId(int id) {
        this.id = id;
    }
}
