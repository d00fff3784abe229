/*
 * Draws frame iconIndex of MapFieldInfo's current layer, centred horizontally and aligned to the
 * bottom of the box. It draws nothing while layer is null.
 */
package unnamed;

class FieldIconDrawer implements DrawHandler{
	
	final MapFieldInfo owner;

	 
	FieldIconDrawer(MapFieldInfo owner) {
		this.owner = owner;
	}
	 
    @Override
    public void draw(ComponentEvent component, boolean selected, Graphics g, int x, int y, int width, int height) {
        if (this.owner.layer != null)
          this.owner.layer.draw(g, x + (width - this.owner.layer.getFrameWidth(this.owner.iconIndex)) / 2, y + height - this.owner.layer.getFrameHeight(this.owner.iconIndex), this.owner.iconIndex);
    }
}
