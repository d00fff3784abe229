/*
 * Text source for HeroIdlePanel: the count field shows the entry's count as a decimal string, the
 * unit field shows the cached template name, and any other component gets null.
 */
package unnamed;

import com.brinefen.component.TextComponent;

class HeroIdleTextProvider implements TextDataSource {
	final HeroIdlePanel owner;
	
	HeroIdleTextProvider(HeroIdlePanel owner) {
		this.owner = owner;
	}

	@Override
	public String getText(final TextComponent component) {
		
		String text = null;
		if (component.getName().equals("数量")) {
			text = String.valueOf(owner.hero.getCount());
		} else if (component.getName().equals("兵种")) {
			text = owner.heroName;
		}
		
		return text;
	}
}
