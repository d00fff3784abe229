/*
 * Reward message that pairs one ItemDetail with two int values, firstValue and secondValue; the
 * reader sets each one separately.
 */
package unnamed;

/**
 * Reward push decoded by RewardInfoReader.
 */
public class RewardInfo {
    private int firstValue;
    private ItemDetail item;
    private int secondValue;

    public void setFirstValue(int firstValue) {
        this.firstValue = firstValue;
    }

    public void setItem(ItemDetail item) {
        this.item = item;
    }

    public void setSecondValue(int secondValue) {
        this.secondValue = secondValue;
    }
}
