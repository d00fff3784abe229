/*
 * Single-flag reply; isEnabled returns the flag the reader set, or false when it was never set.
 */
package unnamed;

import framework.server.game.ControllerResponse;

/**
 * Message decoded by BoolResponseRelay.
 */
public class BoolResponse extends ControllerResponse {
    private boolean flag;

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public boolean isEnabled() {
        return flag;
    }
}
