/*
 * Single-callback interface that receives the chosen MapData land.
 */
package unnamed;

/**
 * Told which land the player picked in FieldListView.
 */
public interface FieldSelectListener {
	void onFieldSelected(MapData land);
}
