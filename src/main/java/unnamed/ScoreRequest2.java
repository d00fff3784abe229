/*
 * Score response: beyond the ControllerResponse header it carries an array of ScoreEntry rows plus
 * the ints start, limit and rank, each written by its own setter.
 */
package unnamed;

import framework.server.game.ControllerResponse;

/**
 * Message decoded by ScoreLeaveReader, ScoreReader.
 */
public class ScoreRequest2 extends ControllerResponse {
    private int limit;
    private int rank;
    private ScoreEntry[] scores;
    private int start;

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setScores(ScoreEntry[] scores) {
        this.scores = scores;
    }

    public void setStart(int start) {
        this.start = start;
    }
}
