/*
 * Built by HeroChangeReader and handed to the session listener. hero and heroes stay null when the
 * stream flags them absent.
 */
package unnamed;

/**
 * Push about one hero of a land: added, replaced or removed, with the land's hero list. The
 * getters under other names are the same fields as the handlers name them.
 */
public class HeroChangeMessage {
    /** 1 add, 2 replace, 3 remove. */
    private int action;
    /** The land the hero belongs to. */
    private int ownerId;
    /**
     * The changed hero, or null when the push carried none.
     */
    private Hero hero;
    /**
     * Entries may be null where the stream flagged that slot empty.
     */
    private Hero[] heroes;

    public int getAction() {
        return action;
    }

    /**
     * Returns the same value as getAction.
     */
    public int getChangeType() {
        return action;
    }

    public int getOwnerId() {
        return ownerId;
    }

    /**
     * Returns the land id held in ownerId, the same value as getOwnerId.
     */
    public int getUnitId() {
        return ownerId;
    }

    public Hero getHero() {
        return hero;
    }

    public Hero[] getHeroes() {
        return heroes;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public void setOwnerId(int ownerId) {
        this.ownerId = ownerId;
    }

    public void setHero(Hero hero) {
        this.hero = hero;
    }

    public void setHeroes(Hero[] heroes) {
        this.heroes = heroes;
    }
}
