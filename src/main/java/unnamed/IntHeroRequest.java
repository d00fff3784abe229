/*
 * A plain holder of two ints and an optional hero, set by its reader. The class has no getters.
 */
package unnamed;

/**
 * Message decoded by IntOptionalItemRequestReader.
 */
public class IntHeroRequest {
    private int firstValue;
    private Hero hero;
    private int secondValue;

    public void setFirstValue(int firstValue) {
        this.firstValue = firstValue;
    }

    public void setHero(Hero hero) {
        this.hero = hero;
    }

    public void setSecondValue(int secondValue) {
        this.secondValue = secondValue;
    }
}
