/*
 * Message wrapping a single BuffData record, set by its reader.
 */
package unnamed;

/**
 * Message decoded by BuffInfoReader.
 */
public class BuffInfo {
    private BuffData buff;

    public void setBuff(BuffData buff) {
        this.buff = buff;
    }
}
