/*
 * Holds a single value, the energy regeneration rate; RegenInfoCodec writes it and getRate reads
 * it back.
 */
package unnamed;

/**
 * Energy regeneration of the player: the rate per tick.
 */
public class RegenInfo {
    private int rate;

    public int getRate() {
        return rate;
    }

    public void setRate(int rate) {
        this.rate = rate;
    }
}
