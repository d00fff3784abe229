/*
 * Plain holder of one decoded sub-item with four fields written through setters and no getters;
 * values stay 0 or null until set.
 */
package unnamed;

/**
 * Record decoded by ItemDetailStreamReader.
 */
public class SubItem {
    private int id;
    private String note;
    private int order;
    private int quantity;

    public void setId(int id) {
        this.id = id;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
}
