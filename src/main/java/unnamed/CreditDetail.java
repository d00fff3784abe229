/*
 * Holds one decoded credit detail: an amount, the nested CreditInfo, a primary flag, a role and a
 * sequence number, written through setters only.
 */
package unnamed;

/**
 * Record decoded by CreditStreamReader.
 */
public class CreditDetail {
    private int amount;
    private CreditInfo credit;
    private boolean primary;
    private int role;
    private int seq;

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setCredit(CreditInfo credit) {
        this.credit = credit;
    }

    public void setPrimary(boolean primary) {
        this.primary = primary;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }
}
