/*
 * Holds a plain serializable record of five public fields, which toString prints as labeled pairs
 * with mode last.
 */
package unnamed;

import java.io.Serializable;

public final class ItemSummary implements Serializable {
    public int mode;
    public String title;
    public String detail;
    public int seq;
    public int count;

    @Override
    public final String toString() {
        return "Title:" + title + " Detail:" + detail + " Seq:" + seq + " Count:" + count + " Mode:" + mode;
    }
}
