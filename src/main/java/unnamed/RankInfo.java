/*
 * Message that pairs one RankData with an int total; each is set separately through its setter.
 */
package unnamed;

/**
 * Message decoded by RankInfoReader.
 */
public class RankInfo {
    private RankData data;
    private int total;

    public void setData(RankData data) {
        this.data = data;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
