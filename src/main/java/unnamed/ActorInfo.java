/*
 * Holds a credit, a text and a value set by its reader; the class has no getters, so nothing here
 * reads them back.
 */
package unnamed;

/**
 * Message decoded by ActorInfoReader.
 */
public class ActorInfo {
    private Credit credit;
    private String text;
    private int value;

    public void setCredit(Credit credit) {
        this.credit = credit;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
