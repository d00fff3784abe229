/*
 * Exposes only an id, so a tip can be matched to its land.
 */
package unnamed;

/**
 * The view a HUD tip belongs to; its id is the id of the land it shows.
 */
public interface TipOwner {
	int getId();
}
