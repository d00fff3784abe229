/*
 * Returns NationFlagPanel's nationName, powerName or armyName for components named 国家名, 势力名 or
 * 军团名, and null for any other name.
 */
package unnamed;

import com.brinefen.component.TextComponent;

class NationTextProvider implements TextDataSource {
	final NationFlagPanel owner;

	NationTextProvider(NationFlagPanel owner) {
		this.owner = owner;
	}

	@Override
	public String getText(TextComponent textComponent) {
		if (textComponent.getName().equals("国家名")) {return this.owner.nationName;}
		if (textComponent.getName().equals("势力名")) {return this.owner.powerName;}
		if ("军团名".equals(textComponent.getName())){return this.owner.armyName;}
		return null;
	}
}
