/*
 * Holds one level record's id, score range, rank and tier, set as LevelStreamReader decodes them.
 * getType is the only getter, and it returns the id.
 */
package unnamed;

/**
 * Record decoded by LevelStreamReader.
 */
public class LevelDetail {
    private int id;
    private int maxScore;
    private int minScore;
    private int rank;
    private int tier;

    public void setId(int id) {
        this.id = id;
    }

    public void setMaxScore(int maxScore) {
        this.maxScore = maxScore;
    }

    public void setMinScore(int minScore) {
        this.minScore = minScore;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setTier(int tier) {
        this.tier = tier;
    }

    /** Unit type the order is for (hero kind + 1); the record's id. */
    public int getType() {
        return id;
    }
}
