/*
 * Holds one card charge record as public fields. Four of them have getters, and a toString joins
 * every field into one labelled line. Nothing here validates or converts the values.
 */
package unnamed;

import java.io.Serializable;

/**
 * The fields are public and mutable, so callers can assign them directly; the getters add no
 * checks or conversion.
 */
public final class CardChargeInfo implements Serializable {

    public String cardType;
    public String cardNo;
    public String chargeTime;
    public String cpOprId;
    public String status;
    public String errCode;
    public int reqSource;
    public int chargeType;
    public int ilAmount;
    public int payFee;
    public int balance;
    public int pAmount;

    public final String getCardType() {
        return this.cardType;
    }

    public final int getPAmount() {
        return this.pAmount;
    }

    public final String getChargeTime() {
        return this.chargeTime;
    }

    public final String getStatus() {
        return this.status;
    }

    @Override
    public final String toString() {
        // A null string field is appended as the text "null"; the output reads "CardType:...
        // CPOprID:... CardNo:...", and the CPOprID label appears a second time after ChargeTime.
        StringBuilder builder = new StringBuilder();
        builder.append("CardType:");
        builder.append(this.cardType);
        builder.append(" CPOprID:");
        builder.append(this.cpOprId);
        builder.append(" CardNo:");
        builder.append(this.cardNo);
        builder.append(" ChargeTime:");
        builder.append(this.chargeTime);
        builder.append(" CPOprID:");
        builder.append(this.cpOprId);
        builder.append(" Status:");
        builder.append(this.status);
        builder.append(" ErrCode:");
        builder.append(this.errCode);
        builder.append(" ReqSource:");
        builder.append(this.reqSource);
        builder.append(" ChargeType:");
        builder.append(this.chargeType);
        builder.append(" IlAmount:");
        builder.append(this.ilAmount);
        builder.append(" PayFee:");
        builder.append(this.payFee);
        builder.append(" Balance:");
        builder.append(this.balance);
        builder.append(" PAmount:");
        builder.append(this.pAmount);
        return builder.toString();
    }
}
