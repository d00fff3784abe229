/*
 * Holds a type and an amount, both written through setters, as CostEntryReader does.
 */
package unnamed;

/**
 * Record decoded by ArrayFieldReader.
 */
public class CostEntry {
    private int type;
    private int amount;

    public void setType(int type) {
        this.type = type;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }
}
