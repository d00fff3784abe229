/*
 * Supplies the row's text: for 名称, the first reward's item name joined to its level with a plus
 * sign, and for 数量, CardStore's count. For example, name Sword at level 3 gives Sword+3.
 */
package unnamed;

import com.brinefen.component.TextComponent;

class CardRowTextProvider implements TextDataSource {
	final CardRowPanel owner;

	CardRowTextProvider(CardRowPanel owner) {
		this.owner = owner;
	}

	@Override
	public String getText(TextComponent component) {
		if (component.getName() != null) {
			if (component.getName().equals("名称")) {
				if (this.owner.rowItems != null) {
					return ItemManager.getInstance()
							.getItem(this.owner.rowItems[0].getItemId()).getName()
							+ "+" + this.owner.rowItems[0].getLevel();
				}
			} else if (component.getName().equals("数量")) {
				return "" + CardStore.getInstance().getCount();
			}
		}

		// A null name, any other name, or 名称 with no rewards yields null.
		return null;
	}
}
