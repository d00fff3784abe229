/*
 * Gives the item name to the name text component and the level text to the level component; any
 * other component gets an empty string.
 */
package unnamed;

import com.brinefen.component.TextComponent;

class EquipRowTextProvider implements TextDataSource
{
	final EquipRow row;
	
	EquipRowTextProvider(EquipRow row)
	{
		this.row = row;
	}
	
	@Override
	public String getText(TextComponent component)
	{
		return component.getName().equals("普通装备") ? this.row.nameText : component
				.getName().equals("装备等级") ? this.row.levelText : "";
	}
	
}
