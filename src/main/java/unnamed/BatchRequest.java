/*
 * Controller message that carries an array of BatchEntry records, set in one call by its reader.
 */
package unnamed;

import framework.server.game.ControllerResponse;

/**
 * Message decoded by BatchLeaveReader, BatchReader.
 */
public class BatchRequest extends ControllerResponse {
    private BatchEntry[] entries;

    public void setEntries(BatchEntry[] entries) {
        this.entries = entries;
    }
}
