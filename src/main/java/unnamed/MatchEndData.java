/*
 * Holds a card group array and a cost entry array, each set by its setter and not read back here.
 */
package unnamed;

/**
 * Record decoded by ArrayFieldReader.
 */
public class MatchEndData {
    private CardGroup[] cardGroups;
    private CostEntry[] costEntries;

    public void setCardGroups(CardGroup[] cardGroups) {
        this.cardGroups = cardGroups;
    }

    public void setCostEntries(CostEntry[] costEntries) {
        this.costEntries = costEntries;
    }
}
