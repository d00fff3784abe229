/*
 * Implemented by views; TipCondition compares getId with the game's current id.
 */
package unnamed;

/**
 * The view a HUD tip is drawn on: the id of the land it shows and the player it shows it for.
 */
public interface TipHost {
	int getId();

	PlayerState getInfo();
}
