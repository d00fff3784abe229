/*
 * Row panel for one hero on the position-adjust screen. load() builds the component map from
 * hero_position_adjust_row.bin, loads the hero's sprites through the HeroSpritePanel base, and
 * connects the text fields to a shared HeroAdjustTextProvider that reads levelText and heroInfo
 * back from this panel. It then clears every color label and highlights the one that matches the
 * hero. drawAt() needs load() to have run first.
 */
package unnamed;

import com.lorlevo.GameMIDlet;
import com.brinefen.component.TextComponent;

import java.io.IOException;
import java.util.Hashtable;

public class HeroAdjustPanel extends HeroSpritePanel {
	String levelText;
	private ComponentMap panel;
	private ComponentEvent sprite;

	/**
	 * Names of components inside the loaded map; HeroAdjustTextProvider compares against the same
	 * literals, so both must change together.
	 */
	private final String rowKey = "行";
	private final String unitKey = "兵种";
	private final String greenKey = "将领_绿";
	private final String blueKey = "将领_蓝";
	private final String purpleKey = "将领_紫";
	private final String goldKey = "将领_金";
	private final String levelKey = "等级";
	private final String recruitKey = "配兵";
	private final String iconKey2 = "图标";
	String heroInfo = null;

	Hero hero2;

	public HeroAdjustPanel(final Hero hero) {
		hero2 = hero;

	}

	/**
	 * Colors 2 to 4 highlight their own labels, 5 and 6 both highlight the gold label, and 1 or
	 * any other value highlights the unit label. This relies on load() having cleared all
	 * highlights first, so that only one label stays lit.
	 */
	private void updateHighlight() {

		switch (hero2.getColor()) {
		case 1:
			((TextComponent) panel.getComponent(unitKey))
			.setHighlighted(true);
			break;
		case 2:
			((TextComponent) panel.getComponent(greenKey))
					.setHighlighted(true);
			break;
		case 3:
			((TextComponent) panel.getComponent(blueKey))
					.setHighlighted(true);
			break;
		case 4:
			((TextComponent) panel.getComponent(purpleKey))
					.setHighlighted(true);
			break;
		case 5:
			((TextComponent) panel.getComponent(goldKey))
				.setHighlighted(true);
			break;
		case 6:
			((TextComponent) panel.getComponent(goldKey))
			.setHighlighted(true);
			break;
		default:
			((TextComponent) panel.getComponent(unitKey))
			.setHighlighted(true);
			break;

		}

	}

	/**
	 * Returns 0 until load() has set the row sprite.
	 */
	public int getSpriteFrame() {
		return sprite != null ? sprite.getFrame() : 0;
	}

	/**
	 * Subtracting the sprite's own position puts its origin at (x, y); sprite is set only by
	 * load().
	 */
	public void drawAt(final Graphics g, final int x, final int y,
			final boolean selected) {
		if (selected) {
			sprite.select();
		} else {
			sprite.deselect();
		}
		sprite.draw(g, x - sprite.getX(), y - sprite.getY());
	}

	public void load(final Hashtable images, final int level,
			final ResourceContext resourceContext) {
		try {
			panel = new ComponentMap(GameMIDlet.getRootPath()
					+ "hero_position_adjust_row.bin", images,
					Palette.getInstance());
			Renderer.render(panel, images);
			loadSprites(hero2, panel, images, resourceContext);

			// Troop info is built only for heroes with troops; otherwise heroInfo stays null. For
			// example, template name N with 30 troops and speed 250 gives "N 30/250".
			if (hero2.getTroopCount() > 0) {
				String name = TemplateRegistry.getInstance().getSpec(
						hero2.getTemplateId()).getName();
				heroInfo = name + " " + hero2.getTroopCount() + "/"
						+ HeroStats.getSpeed(hero2);
			}
			levelText = TextManager.getInstance().getLevelName(
					hero2.getLevel())
					+ " " + TextManager.getInstance().getTypeText(hero2.getTypeId());
			
			HeroAdjustTextProvider provider = new HeroAdjustTextProvider(this);
			((TextComponent) panel.getComponent(unitKey)).setTextProvider(provider);		
			((TextComponent) panel.getComponent(levelKey)).setTextProvider(provider);
			((TextComponent) panel.getComponent(recruitKey)).setTextProvider(provider);
			// The level argument selects which frame of the row sprite is shown.
			sprite = panel.getComponent(rowKey);
			sprite.setIndex(level);
			
			((TextComponent) panel.getComponent(goldKey)).setTextProvider(provider);
			((TextComponent) panel.getComponent(goldKey)).setHighlighted(false);
			
			((TextComponent) panel.getComponent(unitKey)).setHighlighted(false);
			
			((TextComponent) panel.getComponent(purpleKey)).setTextProvider(provider);
			((TextComponent) panel.getComponent(purpleKey)).setHighlighted(false);
			
			((TextComponent) panel.getComponent(blueKey)).setTextProvider(provider);
			((TextComponent) panel.getComponent(blueKey)).setHighlighted(false);
			
			((TextComponent) panel.getComponent(greenKey)).setTextProvider(provider);
			((TextComponent) panel.getComponent(greenKey)).setHighlighted(false);
			
			// Runs after every label has been reset, so the hero's color alone decides the
			// highlight.
			updateHighlight();
		} catch (final IOException e) {
			// On a read failure only the trace is printed, and fields assigned later in the try,
			// such as sprite, stay unset.
			e.printStackTrace();
		}
	}
}
