/*
 * Draw handler that HeroSpritePanel installs on the icon component: it ignores the component and
 * the override flag, and draws both animations centered in the given box, the bottom one first and
 * the top one over it.
 */
package unnamed;

class SpriteDrawer implements DrawHandler {
	final HeroSpritePanel owner;
	
	final Animation topSprite;
	final Animation bottomSprite;
	
	SpriteDrawer(HeroSpritePanel owner, Animation topSprite, Animation bottomSprite) {
		this.owner = owner;
		this.topSprite = topSprite;
		this.bottomSprite = bottomSprite;
	}
	
	@Override
	public void draw(final ComponentEvent component, final boolean overRide, final Graphics g,
		final int x, final int y, final int width, final int height) {
		HeroStats.drawCentered(g, topSprite, bottomSprite, x, y, width, height);
	}
}
