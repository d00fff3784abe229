/*
 * Mutable holder filled through its two setters; the amount stays zero and payInfo null until set.
 */
package unnamed;

/**
 * Message decoded by AmountRecordReader.
 */
public class EventAmount {
    private int amount;
    private PayInfo payInfo;

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setPayInfo(PayInfo payInfo) {
        this.payInfo = payInfo;
    }
}
