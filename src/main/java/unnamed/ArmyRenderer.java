/*
 * Draws army markers on a map view. load fetches icon.bin through SpriteLoader, builds an
 * Animation for the marching-army entry and loads its images into the view's table. update steps
 * the animation each tick, and release frees the images. paint culls by the visible area, then
 * draws the animation and the army name at the tile's center. If loading fails, the animation
 * stays null and paint draws names only.
 */
package unnamed;

import com.lorlevo.GameMIDlet;

import java.io.IOException;
import java.util.Hashtable;

/**
 * Draws the armies on the move on a map: the marching army picture of icon.bin (行军部队) on the
 * tile the army is heading for, with the army's name under it, for armies within the view.
 */
public class ArmyRenderer {
	private Animation army;

	/** Loads the army picture into the view's image table. */
	public void load(Hashtable images) {
		try {
			SpritePackage icons = SpriteLoader.getInstance().load(GameMIDlet.getSpritePath() + "icon.bin");
			army = new Animation(icons.getIndex("行军部队"), icons, images);
			Renderer.loadImages(army, images);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public void update() {
		if (army != null && army.isAnimated()) {
			army.advance();
		}
	}

	/**
	 * Draws one army. offsetX/Y turn map pixels into screen pixels; viewX/Y/width/height is the
	 * part of the map shown, so that armies outside it are skipped.
	 */
	public void paint(Graphics g, MapObject object, Clickable map, int offsetX, int offsetY, int viewX,
			int viewY, int viewWidth, int viewHeight) {
		int x = map.toPixelX(object.getX(), object.getY());
		int y = map.toPixelY(object.getX(), object.getY());
		// Culls by the whole tile in map pixels, before the offset, so an army only partly in view
		// is still drawn.
		if (x + map.getTileWidth() < viewX || x > viewX + viewWidth || y + map.getTileHeight() < viewY
				|| y > viewY + viewHeight) {
			return;
		}
		int centerX = x + offsetX + map.getTileWidth() / 2;
		int centerY = y + offsetY + map.getTileHeight() / 2;
		if (army != null) {
			// The frame's own offsets, applied inside draw, place the picture relative to the tile
			// center.
			army.draw(g, centerX, centerY, army.getFrame());
		}
		if (object.getArmyName() != null) {
			g.setColor(0xFFFFFF);
			// The name sits half a tile below the center, i.e. on the tile's bottom edge, centered
			// horizontally.
			g.drawString(object.getArmyName(), centerX, centerY + map.getTileHeight() / 2, Graphics.HCENTER | Graphics.TOP);
		}
	}

	public void release(Hashtable images) {
		Renderer.release(army, images);
	}
}
