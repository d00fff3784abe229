/*
 * Carries the decoded Hero2 array on top of the common ControllerResponse reply fields.
 */
package unnamed;

import framework.server.game.ControllerResponse;

/**
 * Message decoded by ShopItemArrayResponseRelay.
 */
public class Hero2ListResponse extends ControllerResponse {
    private Hero2[] heroes;

    public void setHeroes(Hero2[] heroes) {
        this.heroes = heroes;
    }
}
