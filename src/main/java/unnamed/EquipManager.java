/*
 * Lazily created singleton that holds the equipment screen's tab names and opens the list view for
 * a tab index. The names come from the equip UI properties file as a comma-separated list.
 */
package unnamed;

import com.lorlevo.GameMIDlet;
import com.lorlevo.equip.view.EquipAdvanceListView;
import com.lorlevo.equip.view.EquipDecomposeListView;
import com.lorlevo.equip.view.EquipStrengthenListView;

import java.io.IOException;

public class EquipManager
{
	private static EquipManager instance;
	
	public int tabIndex = -1;
	
	private String[] tabNames;
	
	private EquipManager()
	{
		try
		{
			String tabs = LocalizedProperties.load(GameMIDlet.getConfigPath()
					+ "ui_equip.properties", "utf-8").getProperty("ui_equip.标签");
			tabNames = StringUtil.split(tabs, ",");
		} catch (IOException e)
		{
			// If the file cannot be read, the error is printed and getTabNames returns null.
			e.printStackTrace();
		}
	}
	
	public static EquipManager getInstance()
	{
		if (instance == null)
		{
			instance = new EquipManager();
		}
		return instance;
	}
	
	public void openTab(ViewStack stack, int tabIndex)
	{
		// Index 0 opens strengthening, 1 opens decomposition of items that are not equipped, and 2
		// opens advancing; any other index pushes nothing.
		switch (tabIndex)
		{
		case 0:
			stack.push(new EquipStrengthenListView());
			break;
		case 1:
			stack.push(new EquipDecomposeListView(CityDataStore.getInstance()
					.getNonEquippedItems()));
			break;
		case 2:
			stack.push(new EquipAdvanceListView());
			break;
		}
	}
	
	public String[] getTabNames()
	{
		return tabNames;
	}
}
