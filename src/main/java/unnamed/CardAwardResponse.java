/*
 * Carries the three card-award values its reader sets; until then they hold Java's defaults of
 * false and 0, and the class adds no behaviour to its base beyond storing them.
 */
package unnamed;

/**
 * Game-server reply handled by the views' listeners; it travels on a ChatMessage channel of the
 * EventBus.
 */
public class CardAwardResponse extends ChatMessage {
    private boolean hasAward;
    private int award;
    private boolean awardDetail;

    public boolean hasAward() {
        return hasAward;
    }

    public void setHasAward(boolean hasAward) {
        this.hasAward = hasAward;
    }

    public int getAward() {
        return award;
    }

    public void setAward(int award) {
        this.award = award;
    }

    public boolean getAwardDetail() {
        return awardDetail;
    }

    public void setAwardDetail(boolean awardDetail) {
        this.awardDetail = awardDetail;
    }
}
