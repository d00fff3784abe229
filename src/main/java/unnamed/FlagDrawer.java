/*
 * Draws the owner's power view for its current nationIndex so that the view's bottom-right corner
 * sits at (x, y).
 */
package unnamed;

class FlagDrawer implements DrawHandler {

	final NationFlagPanel owner;

	FlagDrawer(NationFlagPanel owner) {
		this.owner = owner;
	}

	@Override
	public void draw(ComponentEvent component, boolean selected, Graphics g, int x, int y, int width, int height) {
		ComponentEvent view = this.owner.powerViews[this.owner.nationIndex];
		view.draw(g, x - view.getWidth(), y - view.getHeight());
	}
}
