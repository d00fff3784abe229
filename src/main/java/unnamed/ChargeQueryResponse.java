/*
 * Reads the status and the balance from the reply body; the message and the valid flag come from
 * setters, not from the body.
 */
package unnamed;

import org.json.JSONObject;

/**
 * Reply to a charge or pay query (commands 259 and 272): the status (0 paid, 99 not yet known,
 * other = failed with the server's message) and, for a charge, the coin balance after it.
 */
public class ChargeQueryResponse extends BaseResponse {
    private String orderNo;
    public int status;
    private int balance;

    @Override
    protected void parseBody(JSONObject body) {
        // optInt returns 0 for a missing or non-numeric key, so a body without Status gives status
        // 0 and a body without Balance gives a zero balance.
        status = body.optInt("Status");
        balance = body.optInt("Balance");
    }

    public final int getBalance() {
        return balance;
    }

    private String channel;
    private boolean paid;

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPaid(boolean paid) {
        this.paid = paid;
    }

    /**
     * Returns the value given to setChannel.
     */
    public String getMessage() {
        return channel;
    }

    public boolean isValid() {
        return paid;
    }
}
