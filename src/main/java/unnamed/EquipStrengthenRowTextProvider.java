/*
 * Returns the wearing hero's name for the wearer text component and an empty string for any other
 * component.
 */
package unnamed;

import com.brinefen.component.TextComponent;

class EquipStrengthenRowTextProvider implements TextDataSource
{
	final EquipStrengthenRow row;
	
	EquipStrengthenRowTextProvider(EquipStrengthenRow row)
	{
		this.row = row;
	}
	
	@Override
	public String getText(TextComponent component)
	{
		return component.getName().equals("佩戴将领") ? this.row.generalName : "";
	}
	
}
