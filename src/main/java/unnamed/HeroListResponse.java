/*
 * Carries the decoded hero array on top of the common ControllerResponse reply fields.
 */
package unnamed;

import framework.server.game.ControllerResponse;

/**
 * Message decoded by ItemArrayResponseRelay.
 */
public class HeroListResponse extends ControllerResponse {
    private Hero[] heroes;

    public void setHeroes(Hero[] heroes) {
        this.heroes = heroes;
    }
}
