/*
 * Copies one JSON object into immutable fields once, in the package-private constructor; the
 * getters just return those fields.
 */
package unnamed;

import org.json.JSONObject;

/**
 * One consume-history row: time ("yyyyMMddHHmmss"), content, amount in fen, trans id, ware and
 * its quantity, and the CP's name.
 */
public final class ConsumeRecord {
    private final String time;
    private final String content;
    private final int amount;
    private final String transId;
    private final String ware;
    private final int wareQuantity;
    private final String cpName;

    ConsumeRecord(JSONObject json) {
        // Keys are case-sensitive. optString gives an empty string and optInt gives 0 for a
        // missing key, so an incomplete row still builds.
        time = json.optString("Time");
        content = json.optString("Content");
        // The amount is in fen, so 150 means 1.50 yuan.
        amount = json.optInt("Amount");
        transId = json.optString("TransID");
        ware = json.optString("Ware");
        wareQuantity = json.optInt("WareQuantity");
        cpName = json.optString("CPName");
    }

    public final String getTime() {
        return time;
    }

    public final String getContent() {
        return content;
    }

    public final int getAmount() {
        return amount;
    }

    public final String getTransId() {
        return transId;
    }

    public final String getWare() {
        return ware;
    }

    public final int getWareQuantity() {
        return wareQuantity;
    }

    public final String getCpName() {
        return cpName;
    }
}
