/*
 * A plain holder of an invoice's id, order id, status, tax, discount and total, all ints set by
 * the reader. No arithmetic links them here.
 */
package unnamed;

/**
 * Record decoded by InvoiceStreamReader.
 */
public class InvoiceDetail {
    private int discount;
    private int id;
    private int orderId;
    private int status;
    private int tax;
    private int total;

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTax(int tax) {
        this.tax = tax;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
