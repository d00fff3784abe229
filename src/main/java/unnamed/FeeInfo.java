/*
 * Holds fee data in public mutable fields; with no setters, callers write the fields directly, and
 * toString prints all seven fields as labeled pairs.
 */
package unnamed;

import java.io.Serializable;

public final class FeeInfo implements Serializable {
    public String feeId;
    public String feeUrl;
    public String feeTip;
    public int feeType;
    public int price;
    public int count;
    public int unit;

    /**
     * The no-argument constructor leaves feeType, price, count and unit at 0 and all strings null.
     */
    public FeeInfo() {}

    // the marker argument only selects this variant, which starts with fee type 1
    public FeeInfo(byte marker) {
        feeType = 1;
    }

    public final String getFeeId() {
        return feeId;
    }

    public final String getFeeTip() {
        return feeTip;
    }

    public final int getFeeType() {
        return feeType;
    }

    public final int getPrice() {
        return price;
    }

    @Override
    public final String toString() {
        // Null strings print as the text null, e.g. FeeID:null.
        return "FeeID:" + feeId + " FeeUrl:" + feeUrl + " FeeTip:" + feeTip + " FeeType:" + feeType + " Price:" + price + " Count:" + count + " Unit:" + unit;
    }
}
