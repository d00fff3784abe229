/*
 * Acts as both row renderer and text source for a land list, sharing one row template among all
 * rows. On each draw it points the template's text children at itself, shows the current-land mark
 * and sets the highlight, then paints. load must run before getHeight or draw, since both use the
 * template.
 */
package unnamed;

import com.brinefen.component.TextComponent;

import java.util.Hashtable;

/**
 * One row of the land list (FieldListView): the land's map position, and a mark on the land
 * shown now. Every row is drawn with the list's row template.
 */
public class BuildingListItem implements TextDataSource {
	private final String faceKey = "面";

	private final String positionKey = "坐标";

	private final String currentKey = "当前";

	private final MapData land;

	private ComponentEvent template;

	public BuildingListItem(MapData land) {
		this.land = land;
	}

	public MapData getLand() {
		return land;
	}

	/** Keeps the row template (a child of the list in the list's layout). */
	public void load(ComponentEvent template, Hashtable images, ResourceContext context) {
		this.template = template;
	}

	public int getHeight() {
		return template.getHeight();
	}

	@Override
	public String getTextValue(TextComponent text) {
		// Only the position text is replaced, e.g. tile 12, 30 reads "12,30"; other texts keep the
		// template's own text.
		if (positionKey.equals(text.getName())) {
			return land.getLocation().getTileX() + "," + land.getLocation().getTileY();
		}
		return text.getText();
	}

	/** Draws the row with its top-left corner at (x, y). */
	public void draw(Graphics g, int x, int y, boolean selected) {
		for (int i = 0; i < template.getChildren().size(); i++) {
			ComponentEvent child = template.getChildren().elementAt(i);
			if (child instanceof TextComponent) {
				// Set on every draw because one template serves all rows, and the last row drawn
				// leaves its state behind.
				child.setDataSource(this);
			}
			if (currentKey.equals(child.getName())) {
				// Shown only when this land's id equals the current id in GameContext.
				child.setVisible(land.getId() == GameContext.getInstance().getCurrentId());
			}
			if (faceKey.equals(child.getName())) {
				if (selected) {
					child.highlight();
				} else {
					child.clearHighlight();
				}
			}
		}
		// Subtracts the template's own position from the target point, e.g. a template at (10, 40)
		// asked for (0, 200) is painted with origin (-10, 160).
		template.paint(g, x - template.getX(), y - template.getY());
	}
}
