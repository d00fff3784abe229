/*
 * Score response that adds an array of ScoreData and two ints, firstValue and secondValue, to the
 * ControllerResponse header; each has its own setter.
 */
package unnamed;

import framework.server.game.ControllerResponse;

/**
 * Message decoded by ScoreInfoReader.
 */
public class ScoreRequest extends ControllerResponse {
    private int firstValue;
    /**
     * Keeps the same array reference that the setter receives.
     */
    private ScoreData[] scores;
    private int secondValue;

    public void setFirstValue(int firstValue) {
        this.firstValue = firstValue;
    }

    public void setScores(ScoreData[] scores) {
        this.scores = scores;
    }

    public void setSecondValue(int secondValue) {
        this.secondValue = secondValue;
    }
}
