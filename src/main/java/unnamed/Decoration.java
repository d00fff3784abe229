/*
 * Pairs an animation with a minimum main-building level: draw shows and steps it only at or above
 * that level, while load and release hand its images to Renderer through the shared image table.
 */
package unnamed;

import java.util.Hashtable;

/**
 * An animated overlay on a building or fixed object: the scaffold of a building at work, or an
 * ornament of a fixed object that shows once the main building reaches a level.
 */
public class Decoration {
	private final Animation animation;
	private final int requiredLevel;

	public Decoration(Animation animation, int requiredLevel) {
		this.animation = animation;
		this.requiredLevel = requiredLevel;
	}

	/** Advances the animation and draws it at (x, y) unless the main building is below the level. */
	public void draw(Graphics g, int x, int y, Building mainBuilding) {
		// Without a main building the level counts as 0, so only a decoration with required level
		// 0 still draws.
		int mainLevel = mainBuilding == null ? 0 : mainBuilding.getData().getLevel();
		if (mainLevel >= requiredLevel) {
			animation.draw(g, x, y, animation.getFrame());
			// A still animation is drawn each time but never advanced.
			if (animation.isAnimated()) {
				animation.advance();
			}
		}
	}

	/** Loads the animation's images into the view's image table. */
	public void load(Hashtable images) {
		Renderer.loadImages(animation, images);
	}

	public void release(Hashtable images) {
		Renderer.release(animation, images);
	}
}
