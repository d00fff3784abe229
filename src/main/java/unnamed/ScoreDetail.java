/*
 * Holds a pair of ints, rank and score, set separately.
 */
package unnamed;

/**
 * Record decoded by PairObjectReader.
 */
public class ScoreDetail {
    private int rank;
    private int score;

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setScore(int score) {
        this.score = score;
    }
}
