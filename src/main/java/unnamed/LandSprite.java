/*
 * Wraps an Animation built from an image id, a sprite package and an image table, and loads its
 * images through Renderer when it is built. Width, height and offsets come from frame 0, while
 * draw uses the animation's current frame. release should get the same image table that was used
 * to build the sprite and its ornament.
 */
package unnamed;

import java.util.Hashtable;

/**
 * Something drawn on a land with the buildings (a building or a fixed object): its animation and,
 * when it has one, the ornament drawn with it.
 */
public abstract class LandSprite implements Interactive {
	protected final Animation animation;
	private Decoration decoration;

	protected LandSprite(int imageId, SpritePackage sprites, Hashtable images) {
		this.animation = new Animation(imageId, sprites, images);
		Renderer.loadImages(animation, images);
	}

	/** Sets the ornament drawn with it and loads its images. */
	protected void decorate(int animationId, int requiredLevel, SpritePackage sprites, Hashtable images) {
		decoration = new Decoration(new Animation(animationId, sprites, images), requiredLevel);
		decoration.load(images);
	}

	public Decoration getDecoration() {
		return decoration;
	}

	public int getWidth() {
		// Measuring frame 0 gives a fixed size, even while other frames of the animation play.
		return animation.getWidth(0);
	}

	public int getHeight() {
		return animation.getHeight(0);
	}

	public int getOffsetX() {
		return animation.getOffsetX(0);
	}

	public int getOffsetY() {
		return animation.getOffsetY(0);
	}

	public void draw(Graphics g, int x, int y) {
		animation.draw(g, x, y, animation.getFrame());
	}

	/** Gives the images of its animation and ornament back to the view's image table. */
	public void release(Hashtable images) {
		Renderer.release(animation, images);
		if (decoration != null) {
			decoration.release(images);
		}
	}
}
