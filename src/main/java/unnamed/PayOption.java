/*
 * Built from one JSON entry of an order's pay options. Missing keys give 0 or an empty
 * description, except Discount, which defaults to 100. isSupported checks pay types against a
 * fixed list. Balance is the only mutable field.
 */
package unnamed;

import org.json.JSONObject;

/**
 * One way to pay offered with an order: its pay type, text, discount in percent (100 = full
 * price), its kind (1 = the result arrives later) and, for the coin balance, the balance.
 */
public final class PayOption {
    private final int payType;
    private final String description;
    private final int discount;
    private final int type;
    private int balance;

    PayOption(JSONObject json) {
        payType = json.optInt("PayType");
        description = json.optString("Description");
        // Defaulting to 100 makes an option without a Discount key show at full price.
        discount = json.optInt("Discount", 100);
        type = json.optInt("Type");
        balance = json.optInt("Balance");
    }

    /** The pay types this SDK can handle. */
    public static boolean isSupported(int payType) {
        // Types 6 and 10 to 13 return false, as does anything below 1 or above 16.
        switch (payType) {
            case 1: case 2: case 3: case 4: case 5: case 7: case 8: case 9: case 14: case 15: case 16:
                return true;
            default:
                return false;
        }
    }

    public final int getPayType() {
        return payType;
    }

    public final String getDescription() {
        return description;
    }

    public final int getDiscount() {
        return discount;
    }

    public final int getType() {
        return type;
    }

    public final int getBalance() {
        return balance;
    }

    /**
     * The balance can be updated after construction, for example when the coin balance changes,
     * without rebuilding the option.
     */
    public final void setBalance(int balance) {
        this.balance = balance;
    }
}
