/*
 * A reply carrying a hero array and one int. Readers store the int with setValue, and handlers
 * read the same value back through getMode.
 */
package unnamed;

import framework.server.game.ControllerResponse;

/**
 * Message decoded by IntItemArrayResponseRelayA, IntItemArrayResponseRelayB,
 * IntItemArrayResponseRelayC.
 */
public class HeroIncludeResponse extends ControllerResponse {
    private Hero[] heroes;
    private int value;

    public void setHeroes(Hero[] heroes) {
        this.heroes = heroes;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public int getMode() {
        return value;
    }

    public Hero[] getHeroes() {
        return heroes;
    }
}
