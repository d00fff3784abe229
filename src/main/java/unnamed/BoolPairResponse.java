/*
 * Two-flag reply that the reader sets in order. The getters read the first flag as not enough
 * money and the second as team full. Both are false until set.
 */
package unnamed;

import framework.server.game.ControllerResponse;

/**
 * Message decoded by BoolPairResponseRelay.
 */
public class BoolPairResponse extends ControllerResponse {
    private boolean firstFlag;
    private boolean secondFlag;

    public void setFirstFlag(boolean firstFlag) {
        this.firstFlag = firstFlag;
    }

    public void setSecondFlag(boolean secondFlag) {
        this.secondFlag = secondFlag;
    }

    public boolean isNotEnoughMoney() {
        return firstFlag;
    }

    public boolean isTeamFull() {
        return secondFlag;
    }
}
