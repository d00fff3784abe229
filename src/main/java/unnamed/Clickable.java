/*
 * Each default passes the call to its partner, so an implementation must override at least one
 * method of each X pair and each Y pair; if it overrides neither, the two defaults call each other
 * until the stack overflows.
 */
package unnamed;

/**
 * A map whose objects can be tapped and drawn by tile: the top-left screen pixel of a tile in the
 * whole map, and the tile size. The maps name the projection in two ways (MapView toPixelX,
 * SecMapView toIsoX); each map overrides one of the two and the other passes on to it.
 */
public interface Clickable {
	default int toPixelX(int tileX, int tileY) { return toIsoX(tileX, tileY); }
	default int toIsoX(int tileX, int tileY) { return toPixelX(tileX, tileY); }
	default int toPixelY(int tileX, int tileY) { return toIsoY(tileX, tileY); }
	default int toIsoY(int tileX, int tileY) { return toPixelY(tileX, tileY); }
	int getTileWidth();
	int getTileHeight();
}
