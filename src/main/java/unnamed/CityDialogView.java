/*
 * Binds the four text keys of its layout to itself and answers them from the city, and closes
 * itself when the close button is pressed. Both the text values and the close test are chosen by
 * component name, so the layout's component names must equal these keys.
 */
package unnamed;

import com.brinefen.component.ButtonComponent;
import com.brinefen.component.TextComponent;

import java.util.Hashtable;

/**
 * The popup a map shows for a tapped city (MyCityInfoView, OtherNationCityView): the city's
 * name (名称), tile (坐标), power (势力) and holding army (军团), and a close button. A map
 * closes the one on top before it opens the next, so a new tap replaces it.
 */
public class CityDialogView extends BaseView implements TextDataSource {
	/**
	 * These constants are the component names looked up in the layout; a renamed component in the
	 * layout is no longer bound.
	 */
	private final String nameKey = "名称";
	private final String positionKey = "坐标";
	private final String powerKey = "势力";
	private final String armyKey = "军团";
	private final String closeKey = "关闭";

	/** The city shown. */
	public MapObject city;

	/** Whether the tile is one of a city's territory tiles. */
	protected boolean hasTerritory;

	public CityDialogView(String layoutFile, MapObject city, boolean hasTerritory) {
		super(layoutFile);
		this.city = city;
		this.hasTerritory = hasTerritory;
	}

	@Override
	protected void onEnter(ComponentMap layout, Hashtable images, int screenWidth, int screenHeight) {
		String[] keys = { nameKey, positionKey, powerKey, armyKey };
		for (int i = 0; i < keys.length; i++) {
			// A key that is missing from the layout gives null, which instanceof rejects, so that
			// key is skipped like a component of another type.
			if (layout.getComponent(keys[i]) instanceof TextComponent) {
				layout.getComponent(keys[i]).setDataSource(this);
			}
		}
	}

	/**
	 * The city's name from the city table; a city of the second map is found under its id minus
	 * 1177, as SecMapViewHandler names it.
	 */
	public String getCityName() {
		String name = CityNameTable.getInstance().getName(city.getId());
		// When the direct lookup gives null the id is shifted down, so id 1180 is looked up as 3;
		// if both lookups fail the result is null.
		return name != null ? name : CityNameTable.getInstance().getName(city.getId() - 1177);
	}

	@Override
	public String getTextValue(TextComponent text) {
		String name = text.getName();
		if (nameKey.equals(name)) {
			return getCityName();
		} else if (positionKey.equals(name)) {
			// The tile shows as x,y, for example 12,7.
			return city.getX() + "," + city.getY();
		} else if (powerKey.equals(name)) {
			return city.getPowerName();
		} else if (armyKey.equals(name)) {
			return city.getArmyName();
		}
		// Any other text bound to this source keeps the text it already has.
		return text.getText();
	}

	@Override
	protected void onEvent(Object event) {
		if (event instanceof ButtonComponent && closeKey.equals(((ButtonComponent) event).getName())) {
			getViewManager().close(this);
		}
	}
}
