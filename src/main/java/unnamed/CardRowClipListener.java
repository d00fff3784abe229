/*
 * Draw hook that centers frame 0 of the row's icon animation inside the component named 道具.
 */
package unnamed;

class CardRowClipListener implements DrawHandler {
	final CardRowPanel owner;

	CardRowClipListener(CardRowPanel owner) {
		this.owner = owner;
	}

	@Override
	public void onDraw(ComponentEvent component, boolean focused, Graphics g,
			int x, int y, int width, int height) {
		// Both gold icons use this handler too, but their name fails this test, so they draw
		// nothing here. Example: width 40, frame width 24 and offset 2 give x + 8 - 2.
		if (component.getName().equals("道具") && this.owner.iconPainter != null) {
			this.owner.iconPainter.paint(
					g,
					x
							+ (width - this.owner.iconPainter.getFrameWidth(0)) / 2
							- this.owner.iconPainter.getOffsetX(0),
					y
							+ (height - this.owner.iconPainter.getFrameHeight(0)) / 2
							- this.owner.iconPainter.getOffsetY(0), 0,
					this.owner.bindings);
		}

	}
}
