/*
 * Carries a ChildEntry array on top of the common ControllerResponse reply fields.
 */
package unnamed;

import framework.server.game.ControllerResponse;

/**
 * Message decoded by IdLeaveReader, IdListReader.
 */
public class IdListRequest extends ControllerResponse {
    private ChildEntry[] ids;

    public void setIds(ChildEntry[] ids) {
        this.ids = ids;
    }
}
