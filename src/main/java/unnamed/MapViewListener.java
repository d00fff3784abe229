/*
 * Implemented by map views that react to a land chosen in another screen.
 */
package unnamed;

/**
 * A map that can be moved to one of the player's lands picked elsewhere.
 */
public interface MapViewListener {
	void onTeamSelected(MapData team);
}
