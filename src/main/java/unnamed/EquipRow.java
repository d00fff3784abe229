/*
 * Base for equipment list rows, built from either an equipment entry or an owned item. loadRow
 * loads the subclass's layout file, binds the icon and the name and level texts, then calls
 * bindRow so each subclass can hook up its own components. paintRow does nothing until loadRow has
 * set the panel.
 */
package unnamed;

import com.lorlevo.GameMIDlet;
import com.brinefen.component.TextComponent;

import java.io.IOException;
import java.util.Hashtable;

public abstract class EquipRow
{
	
	private ComponentEvent panel;
	
	private String slotKey = "格";
	
	private final String iconKey = "图标";
	
	private final String levelKey = "装备等级";
	
	private final String normalKey = "普通装备";
	
	private Equipment item;
	
	private EquipEntry equipInfo;
	
	String nameText;
	
	String levelText;
	
	public EquipRow(EquipEntry equipInfo)
	{
		this.equipInfo = equipInfo;
	}
	
	public EquipRow(Equipment item)
	{
		this.item = item;
	}
	
	protected abstract String getRowFile();
	
	protected abstract void bindRow(ComponentMap layout, int index);
	
	public void paintRow(Graphics g, int x, int y, boolean isFocused)
	{
		if (panel != null)
		{
			if (isFocused)
			{
				panel.highlight();
			} else
			{
				panel.clearHighlight();
			}
			
			// The panel's own origin is subtracted so that its top-left corner lands at (x, y).
			panel.paint(g, x - panel.getX(), y - panel.getY());
		}
	}
	
	public void loadRow(Hashtable components, ResourceContext context, int index)
	{
		try
		{
			ComponentMap layout = new ComponentMap(GameMIDlet.getResourcePath()
					+ getRowFile(), components, Palette.getInstance());
			Renderer.prepareLayout(layout, components);
			panel = layout.getComponent(slotKey);
			panel.setIndex(index);
			
			// For an owned item the entry is looked up by item name, replacing any entry given at
			// construction.
			if (item != null)
			{
				equipInfo = CityDataStore.getInstance()
						.getEntry(item.getName());
			}
			
			Renderer.prepareIcon(equipInfo.getEquipImage(), components);
			UiHelper.bindIcon(components, layout, equipInfo.getEquipImage(),
					context);
			nameText = equipInfo.getData().getName();
			// Only owned items show a level, written as "+" and the level (for example "+7");
			// entry-only rows get an empty string.
			if (item != null)
			{
				levelText = "+" + item.getLevel();
			} else
			{
				levelText = "";
			}
			
			EquipRowTextProvider provider = new EquipRowTextProvider(this);
			((TextComponent) layout.getComponent(levelKey)).setTextSource(provider);
			((TextComponent) layout.getComponent(normalKey)).setTextSource(provider);
			((TextComponent) layout.getComponent(normalKey)).setScrolling(true);
			
			// bindRow runs last, after the shared components are set up, so subclasses work with
			// an already bound layout.
			bindRow(layout, index);
		} catch (IOException e)
		{
			e.printStackTrace();
		}
	}
	
	public EquipEntry getEquipInfo()
	{
		return equipInfo;
	}
	
}
