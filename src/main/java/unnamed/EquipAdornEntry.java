/*
 * Pairs an owned Equipment with the icon found under its name in CityDataStore at construction,
 * and draws that icon centred in a cell, shifted by an optional anchor offset.
 */
package unnamed;

import java.util.Hashtable;

/**
 * A piece of equipment worn by a hero, as the hero screens show it in its slot: the equipment and
 * the icon of its definition.
 */
public class EquipAdornEntry {
	private final Equipment equipment;
	private final Animation icon;
	private int anchorX;
	private int anchorY;

	public EquipAdornEntry(Equipment equipment) {
		this.equipment = equipment;
		// The icon is fixed here, so a later change to the equipment's name does not change it.
		this.icon = CityDataStore.getInstance().getEntry(equipment.getName()).getEquipImage();
	}

	public Equipment getEquipment() {
		return equipment;
	}

	/** Moves the icon by this offset within its cell. */
	public void setAnchor(int anchorX, int anchorY) {
		this.anchorX = anchorX;
		this.anchorY = anchorY;
	}

	public void load(Hashtable images, ResourceContext context) {
		Renderer.loadImages(icon, images);
	}

	/** Draws the icon centred in the cell; the selection is drawn by the cell. */
	public void draw(Graphics g, int x, int y, int width, int height, boolean selected) {
		// The anchor moves the box the icon is centred in, so an anchor of (0, 0) centres it
		// exactly in the cell.
		HeroStats.drawCentered(g, null, icon, x + anchorX, y + anchorY, width, height);
	}
}
