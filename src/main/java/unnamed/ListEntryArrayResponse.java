/*
 * Pairs an array of ListEntry records with two int values, all set by
 * IntPairItemArrayResponseRelay next to the inherited ControllerResponse fields. If never set, the
 * array stays null and the ints stay 0.
 */
package unnamed;

import framework.server.game.ControllerResponse;

/**
 * Message decoded by IntPairItemArrayResponseRelay.
 */
public class ListEntryArrayResponse extends ControllerResponse {
    private ListEntry[] entries;
    private int firstValue;
    private int secondValue;

    public void setEntries(ListEntry[] entries) {
        this.entries = entries;
    }

    public void setFirstValue(int firstValue) {
        this.firstValue = firstValue;
    }

    public void setSecondValue(int secondValue) {
        this.secondValue = secondValue;
    }
}
