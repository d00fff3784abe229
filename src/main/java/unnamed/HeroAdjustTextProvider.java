/*
 * Gives the adjust panel's components their text by component name: the unit and all color labels
 * show the hero's description, the level field shows levelText, and the recruit field shows
 * heroInfo. Any other name gets an empty string.
 */
package unnamed;

import com.brinefen.component.TextComponent;

class HeroAdjustTextProvider implements TextDataSource {
	final HeroAdjustPanel panel;
	
	HeroAdjustTextProvider(HeroAdjustPanel panel) {
		this.panel = panel;
	}

	@Override
	public String getText(final TextComponent component) {
		String text = "";
		// These literals must match the key fields in HeroAdjustPanel.
		if (component.getName().equals("兵种")
				|| component.getName().equals("将领_蓝")
				|| component.getName().equals("将领_金")
				|| component.getName().equals("将领_绿")
				|| component.getName().equals("将领_紫")) {
			text = panel.hero2.getDescription();
		} else if (component.getName().equals("等级")) {
			text = panel.levelText;
		} else if (component.getName().equals("配兵")) {
			text = panel.heroInfo;
		}
		return text;
	}
}
