/*
 * One row of the city list, built from a binary layout resource. loadRow must run before painting
 * or pointer handling, because it creates the layout and the face and row panels and caches the
 * name, product and bonus strings. Text components read those strings later through a
 * CityRowTextProvider. Painting and hit tests subtract the row panel's own position, so the layout
 * lines up with the caller's coordinates.
 */
package unnamed;

import com.lorlevo.GameMIDlet;
import com.brinefen.component.ButtonComponent;
import com.brinefen.component.TextComponent;

import java.io.IOException;
import java.util.Hashtable;

public class CityRow
{
	private ComponentMap layout;
	
	private ComponentEvent facePanel;
	
	private ComponentEvent cityRowPanel;
	
	private Object pressedTarget;
	
	private String productType;
	
	private String bonusText;
	
	private final String cityRowKey = "城市行";
	
	private final String nameKey = "地名";
	
	private final String productKey = "生产类型";
	
	private final String productCountKey = "生产数量";
	
	private final String fiefCountKey = "封地数";
	
	private final String faceKey = "面";
	
	private ActorData city;
	
	public String cityName;
	
	public CityRow(ActorData city)
	{
		this.city = city;
	}
	
	final String getCityName()
	{
		return cityName;
	}
	
	final String getProductType()
	{
		return productType;
	}
	
	final String getBonusText()
	{
		return bonusText;
	}
	
	/**
	 * Capacity depends on the city type: type 2 gives 3000, type 3 gives 20, and any other type
	 * gives 0. For example, a type 2 city with count 1200 yields "1200/3000".
	 */
	final String getProductCountText()
	{
		int capa = 0;
		switch (city.getType())
		{
		case 2:
			capa = 3000;
			break;
		case 3:
			capa = 20;
			break;
		}
		return city.getCount() + "/" + capa;
	}
	
	public int getRowWidth()
	{
		return cityRowPanel.getWidth();
	}
	
	/**
	 * Remembers the component under the press so pointerReleased can compare against it; only
	 * buttons get highlighted.
	 */
	public void pointerPressed(int x, int y)
	{
		pressedTarget = cityRowPanel.findComponentAt(-cityRowPanel.getX(),
				-cityRowPanel.getY(), x, y);
		if (pressedTarget instanceof ButtonComponent)
		{
			((ButtonComponent) pressedTarget).highlight();
		}
	}
	
	/**
	 * Only the face panel shows focus. The whole row is then drawn shifted by the panel's own
	 * origin, so a panel at (10,5) drawn for actualX 100 is painted with an x offset of 90.
	 */
	public void paintRow(Graphics g, int actualX, int actualY, boolean isFocused)
	{
		if (isFocused)
		{
			facePanel.highlight();
		} else
		{
			facePanel.clearHighlight();
		}
		
		cityRowPanel.paint(g, actualX - cityRowPanel.getX(), actualY
				- cityRowPanel.getY());
		
	}
	
	/**
	 * On IOException the stack trace is printed and the panels keep their previous values, which
	 * are null on a first load.
	 */
	public void loadRow(Hashtable components, int index, ResourceContext context)
	{
		try
		{

			layout = new ComponentMap(GameMIDlet.getResourcePath() + "city_row.bin",  components, Palette.getInstance());
			Renderer.prepareLayout(layout, components);
			UiHelper.bindIcon(components, layout, CityInfoTable.getInstance()
					.getIcon(city.getType(), components), context);
			int key = city.getId();
			cityName = CityNameTable.getInstance().getName(key);
			// The display name is the table name followed by the type name in parentheses.
			cityName = cityName + "(" + CityInfoTable.getInstance().getTypeName(city.getType()) + ")";
			productType = CityInfoTable.getInstance().getProductName(city.getProductType());
			bonusText = "+" + city.getBonus() + "%";
			CityRowTextProvider cityRowTextProvider = new CityRowTextProvider(
					this);
			((TextComponent) layout.getComponent(nameKey)).setTextSource(cityRowTextProvider);
			((TextComponent) layout.getComponent(productKey)).setTextSource(cityRowTextProvider);
			((TextComponent) layout.getComponent(productCountKey))
					.setTextSource(cityRowTextProvider);
			((TextComponent) layout.getComponent(fiefCountKey))
					.setTextSource(cityRowTextProvider);
			facePanel = layout.getComponent(faceKey);
			cityRowPanel = layout.getComponent(cityRowKey);
			cityRowPanel.setIndex(index);
		} catch (IOException e)
		{
			e.printStackTrace();
		}
	}
	
	/**
	 * Clears the highlight on any pressed button, whether or not the release lands on the same
	 * component.
	 */
	public void pointerReleased(int x, int y)
	{
		if (cityRowPanel.findComponentAt(-cityRowPanel.getX(),
				-cityRowPanel.getY(), x, y) == pressedTarget)
		{
			if (pressedTarget instanceof ButtonComponent)
			{
			}
		}
		if (pressedTarget instanceof ButtonComponent)
		{
			((ButtonComponent) pressedTarget).clearHighlight();
		}
	}
}
