/*
 * A ControllerResponse that also carries paging values and an array of CountEntry records;
 * setEntries keeps the array it is given, so later changes to that array show here.
 */
package unnamed;

import framework.server.game.ControllerResponse;

/**
 * Message decoded by CountReader.
 */
public class CountRequest extends ControllerResponse {
    private CountEntry[] entries;
    private int flag;
    private int limit;
    private int start;

    public void setEntries(CountEntry[] entries) {
        this.entries = entries;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setStart(int start) {
        this.start = start;
    }
}
