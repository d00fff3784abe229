/*
 * Base for hero row panels that show the hero's animation and its color icon. loadSprites stores
 * the hero and loads both animations. It loads every image key that each animation lists from the
 * resource path into the caller's image table, then installs a SpriteDrawer on the icon component
 * so both animations are drawn centered.
 */
package unnamed;

import com.lorlevo.GameMIDlet;
import com.brinefen.component.ClipComponent;

import java.util.Hashtable;

public class HeroSpritePanel {

	protected Hero hero;
	private String iconKey = "图标";

	public void loadSprites(final Hero hero, final ComponentMap panel,
			final Hashtable images, final ResourceContext resourceContext) {
		this.hero = hero;
		Animation rowIco = TextManager.getInstance().loadAnimation(
				hero.getSpriteId(), images);
		Animation iconIco = TextManager.getInstance().loadIcon(
				hero.getColor(), images);
		// Images go into the caller's table, which the component map shares, so keys that already
		// exist are overwritten.
		for (int i = 0; i < rowIco.getKeys().length; i++) {
			images.put(rowIco.getKeys()[i], ImageLoader.getInstance().load(
					GameMIDlet.getResourcePath()+rowIco.getKeys()[i], resourceContext));
		}
		for (int i = 0; i < iconIco.getKeys().length; i++) {

			images.put(iconIco.getKeys()[i], ImageLoader.getInstance().load(
					GameMIDlet.getResourcePath()+iconIco.getKeys()[i], resourceContext));
		}
		// The row animation is passed as the top sprite and the color icon as the bottom one, so
		// the icon is painted first.
		final DrawHandler function = new SpriteDrawer(this, rowIco, iconIco);
		((ClipComponent) panel.getComponent(iconKey)).setDrawHandler(function);
	}

}
