/*
 * Reads the order number and transaction id from the reply body, and also keeps a channel and a
 * paid flag that only their setters set.
 */
package unnamed;

import org.json.JSONObject;

/**
 * Reply to a charge order (command 260, and the base of the pricing reply): the order number and
 * the transaction id.
 */
public class ChargeOrderResponse extends BaseResponse {
    private String orderNo;
    private String transId;

    @Override
    protected void parseBody(JSONObject body) {
        // optString with a null fallback leaves a field null, not empty, when its key is missing.
        orderNo = body.optString("OrderNo", null);
        transId = body.optString("TransID", null);
    }

    public final String getOrderNo() {
        return orderNo;
    }

    public final String getTransId() {
        return transId;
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
    public String getOrderInfo() {
        return channel;
    }

    /**
     * Returns the flag given to setPaid; parseBody never sets it.
     */
    public boolean isValid() {
        return paid;
    }
}
