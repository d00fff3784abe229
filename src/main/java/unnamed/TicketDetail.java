/*
 * Decoded record read back as a research bonus: the getters give eventId, seatId and amount as
 * group, index and value, while id, quantity and status are only set.
 */
package unnamed;

/**
 * Record decoded by TicketStreamReader.
 */
public class TicketDetail {
    private int amount;
    /**
     * eventId is what getGroup returns; for example, eventId 2 with seatId 1 is the bonus at index
     * 1 of group 2.
     */
    private int eventId;
    private int id;
    private int quantity;
    private int seatId;
    private int status;

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setEventId(int eventId) {
        this.eventId = eventId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setSeatId(int seatId) {
        this.seatId = seatId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /** Bonus group of the player's research bonus this record is. */
    public int getGroup() {
        return eventId;
    }

    /** Index of the bonus within its group. */
    public int getIndex() {
        return seatId;
    }

    /** The bonus in percent. */
    public int getValue() {
        return amount;
    }
}
