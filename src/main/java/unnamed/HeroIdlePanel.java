/*
 * Row panel for an idle entry described by a MapData2. load() reads hero_idle_row.bin into a
 * component map, renders it, binds the template's sprites, sends the count and unit-name fields to
 * a HeroIdleTextProvider that reads this panel, and picks the row frame. draw() switches the face
 * sprite's selection and draws the row sprite, so it needs load() to have completed.
 */
package unnamed;

import com.lorlevo.GameMIDlet;
import com.brinefen.component.TextComponent;

import java.io.IOException;
import java.util.Hashtable;

public class HeroIdlePanel {

	private ComponentMap panel;

	private final String unitKey = "兵种";
	private final String countKey = "数量";
	private final String rowKey = "行";
	private final String faceKey = "面";

	MapData2 hero;
	String heroName;
	private ComponentEvent rowSprite;
	private ComponentEvent faceSprite;
	
	public HeroIdlePanel(MapData2 hero) {
		this.hero = hero;
	}

	public void load(final ResourceContext resourceContext, final Hashtable images,
			final int row) {
		try {
			panel = new ComponentMap(
					GameMIDlet.getRootPath() + "hero_idle_row.bin", images,
					Palette.getInstance());

			Renderer.render(panel, images);
			
			HeroSpec spec = TemplateRegistry.getInstance().getSpec(hero.getTemplateId());
			// The template name is cached here because the text provider reads heroName instead of
			// looking it up.
			heroName = spec.getName();
			
			HeroIdleTextProvider textProvider = new HeroIdleTextProvider(this);
			UiHelper.bindSprites(images, panel, spec.getSpriteId(), resourceContext);
			
			((TextComponent) panel.getComponent(countKey)).setTextProvider(textProvider);		
			((TextComponent) panel.getComponent(unitKey)).setTextProvider(textProvider);
			faceSprite = panel.getComponent(faceKey);
			rowSprite = panel.getComponent(rowKey);
			// The row argument selects which frame of the row sprite is drawn.
			rowSprite.setIndex(row);

		} catch (final IOException e) {
			// On a read failure only the trace is printed; the sprite fields stay null.
			e.printStackTrace();
		}
	}

	public void draw(final Graphics g, final int x, final int y, final boolean selected) {
		if (selected) {
			faceSprite.select();
		} else {
			faceSprite.deselect();
		}
		
		// Only the row sprite is drawn, placed so that its origin lands at (x, y); the face sprite
		// is only switched above.
		rowSprite.draw(g, x - rowSprite.getX(), y - rowSprite.getY());
	}
}
