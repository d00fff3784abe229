/*
 * Plain holder of an order number and an amount, written through setters and never read here.
 */
package unnamed;

/**
 * Record decoded by AmountRecordReader, IntRecordReader.
 */
public class PayInfo {
    private String orderNo;
    private int amount;

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }
}
