/*
 * Holds one score as a ScoreDetail, a ScoreSummary and a long time, each attached through its own
 * setter.
 */
package unnamed;

/**
 * Record decoded by ScoreInfoReader.
 */
public class ScoreData {
    private ScoreDetail scoreDetail;
    private ScoreSummary scoreSummary;
    private long time;

    public void setScoreDetail(ScoreDetail scoreDetail) {
        this.scoreDetail = scoreDetail;
    }

    public void setScoreSummary(ScoreSummary scoreSummary) {
        this.scoreSummary = scoreSummary;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
