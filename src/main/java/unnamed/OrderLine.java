/*
 * Holds one order line's id, quantity, sku, status, note and an attachment. Each is stored by its
 * setter and not read back here; OrderDetail holds one of these.
 */
package unnamed;

/**
 * Record decoded by OrderStreamReader.
 */
public class OrderLine {
    private AttachmentInfo attachment;
    private int id;
    private String note;
    private int quantity;
    private String sku;
    private String status;

    public void setAttachment(AttachmentInfo attachment) {
        this.attachment = attachment;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
