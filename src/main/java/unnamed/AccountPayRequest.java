/*
 * Collects fee, transaction, account and flag values through setters and serializes them as the
 * command 516 body; the constructor fixes the command id, and every field left unset goes out as
 * its default.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Command 516: confirms a fee that needs no payment (free or already covered) for the order.
 */
public final class AccountPayRequest extends JsonRequestBase {
    private String feeId;
    private String transId;
    /**
     * Stays 0 unless setDefaultAccount sets 7; 0 is then sent as PayAccount.
     */
    private int payAccount;
    /**
     * 0 until setDefaultFlag; nothing on the same instance sets it back to 0.
     */
    private int defaultFlag;
    private String flag;

    public AccountPayRequest() {
        commandId = 516;
    }

    public final void setFeeId(String feeId) {
        this.feeId = feeId;
    }

    public final void setTransId(String transId) {
        this.transId = transId;
    }

    /** Pays from the default account, the coin balance (7). */
    public final void setDefaultAccount() {
        payAccount = 7;
    }

    public final void setDefaultFlag() {
        defaultFlag = 1;
    }

    public final void setFlag(String flag) {
        this.flag = flag;
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("FeeID", feeId);
        json.put("TransID", transId);
        json.put("PayAccount", payAccount);
        json.put("DefaultFlag", defaultFlag);
        // Null string fields (feeId, transId, flag) are dropped by put, while the three int fields
        // are always present.
        json.put("Flag", flag);
        return json;
    }
}
