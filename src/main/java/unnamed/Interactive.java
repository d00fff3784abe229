/*
 * Implementers push their own view onto the given ViewStack when tapped.
 */
package unnamed;

/**
 * Something on a land that the player can tap: it opens its own view on the view stack.
 */
public interface Interactive {
	void open(ViewStack views);
}
