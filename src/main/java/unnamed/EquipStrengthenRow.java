/*
 * Strengthen-list row that also shows the name of the hero wearing the item.
 */
package unnamed;

import com.brinefen.component.TextComponent;

public class EquipStrengthenRow extends EquipRow
{
	String generalName;

	private final String wearGeneralKey = "佩戴将领";

	private Equipment item2;

	public EquipStrengthenRow(Equipment item) {
		super(item);
		this.item2 = item;
	}

	@Override
	protected String getRowFile()
	{
		return "equip_strengthen_row.bin";
	}

	@Override
	protected void bindRow(ComponentMap layout, int index)
	{
		generalName = "";
		// Scans every team's heroes for one whose id equals the item's holder id, skipping teams
		// with no hero array and heroes in state 5. If several heroes match, the last one found
		// wins; if none match, the name stays empty.
		MapData[] dms = GameContext.getInstance().getTeams();
		for (int i = 0; i < dms.length; i++)
		{
			Hero[] dol = dms[i].getHeroes();
			if (dol != null)
			{
				for (int r = 0; r < dol.length; r++)
				{
					if (dol[r].getState() != 5 && dol[r].getId() == this.item2.getHolderId())
					{
						generalName = dol[r].getName();
					}
				}
			}
		}

		EquipStrengthenRowTextProvider provider = new EquipStrengthenRowTextProvider(
				this);
		((TextComponent) layout.getComponent(wearGeneralKey)).setTextSource(provider);

	}
}
