/*
 * One class serves two modes. The numbered-row constructor fills number, hero and listener for
 * getText, draw and the pointer methods. The Hero constructor leaves those null and serves paint,
 * getHero and the selected flag. init must run before any drawing, because getHeight and both draw
 * methods read the font it sets.
 */
package unnamed;

import java.util.Hashtable;

/**
 * One row of the function screen's hero list: its number, the name of the army the hero leads and
 * the tile it stands on. A press and release on the row picks the hero.
 * It is also a cell of the second map's hero picker (SecMapHeroSelectView): one of the player's
 * heroes with its name, level and troops, which a tap selects or deselects.
 */
public class HeroCell {
	private final int number;
	private final HeroInfo hero;
	private final HeroCellListener listener;
	private Camera font;
	private int width;
	private boolean pressed;
	private Hero unit;
	private boolean selected;

	public HeroCell(int number, HeroInfo hero, HeroCellListener listener) {
		this.number = number;
		this.hero = hero;
		this.listener = listener;
	}

	/** A cell of the hero picker. */
	public HeroCell(Hero unit) {
		// A picker cell has no HeroInfo or listener, so it uses paint and the selection accessors
		// rather than getText, draw or the pointer methods.
		this(0, null, null);
		this.unit = unit;
	}

	/**
	 * Ignores owner and forwards width and images to the other init.
	 */
	public void init(Hashtable images, ComponentListener owner, int width) {
		init(width, images);
	}

	public Hero getHero() {
		return unit;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	/** Draws the picker cell: name, level and troops, lighter when selected, framed when focused. */
	public void paint(Graphics g, int x, int y, boolean focused) {
		g.setColor(selected ? 0x6E4A1E : 0x3A2A14);
		// A picker cell is twice the row height, inset 2 pixels on each side. With a 12-pixel
		// font, getHeight is 28, so the fill is 52 pixels tall.
		g.fillRect(x + 2, y + 2, width - 4, getHeight() * 2 - 4);
		if (focused) {
			g.setColor(0xFFD700);
			g.drawRect(x + 2, y + 2, width - 5, getHeight() * 2 - 5);
		}
		g.setCamera(font);
		g.setColor(0xFFFFFF);
		g.drawString(unit.getName(), x + width / 2, y + 8, Graphics.HCENTER | Graphics.TOP);
		// The level name and troop count sit one font height below the name, centred on the same
		// column.
		g.drawString(TextManager.getInstance().getLevelName(unit.getLevel()) + " " + unit.getTroopCount(), x + width / 2,
				y + 8 + font.getHeight(), Graphics.HCENTER | Graphics.TOP);
	}

	public void init(int width, Hashtable images) {
		this.width = width;
		this.font = FontProvider.getInstance().getDefault();
	}

	public int getHeight() {
		// The row height is the font height plus 16 pixels of padding. draw fills 2 pixels less,
		// which leaves a gap between stacked rows.
		return font.getHeight() + 16;
	}

	public String getText() {
		MapObject location = hero.getLocation();
		if (location == null) {
			// A hero with no known tile shows only its number, for example "3.".
			return number + ".";
		}
		// For example: "3. ArmyName (12,40)", with the map object's x and y in brackets.
		return number + ". " + location.getArmyName() + " (" + location.getX() + "," + location.getY() + ")";
	}

	public void draw(Graphics g, int x, int y) {
		g.setColor(pressed ? 0x6E4A1E : 0x3A2A14);
		g.fillRect(x, y, width, getHeight() - 2);
		g.setCamera(font);
		g.setColor(0xFFFFFF);
		g.drawString(getText(), x + 8, y + (getHeight() - 2) / 2, Graphics.LEFT | Graphics.VCENTER);
	}

	public void pointerPressed(int x, int y) {
		pressed = true;
	}

	public void pointerReleased(int x, int y) {
		// Only a release after a press on this cell picks the hero. The flag is cleared first, so
		// a second release does nothing.
		if (pressed) {
			pressed = false;
			listener.onHeroSelected(hero);
		}
	}
}
