/*
 * Holds an order's amount, currency, note, user id and one nested OrderLine. Each is stored by its
 * setter, and nothing here reads them back.
 */
package unnamed;

/**
 * Record decoded by OrderStreamReader.
 */
public class OrderDetail {
    private int amount;
    private String currency;
    private String note;
    private OrderLine orderLine;
    private int userId;

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setOrderLine(OrderLine orderLine) {
        this.orderLine = orderLine;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
