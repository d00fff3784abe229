/*
 * Each method returns a fixed name, or builds one by appending the number to a fixed prefix, so a
 * picture is found only if its sprite package holds that exact name. For example,
 * getTerrainName(3) gives the terrain prefix followed by 3.
 */
package unnamed;

/**
 * Names of the map pictures in the sprite packages: in map.bin the background cell, the overlay
 * drawn on tiles that belong to a city, and one picture per terrain type (1..15, the 4-bit tile
 * values of map.bin); in icon.bin the icon of each resource terrain and the three nation markers.
 */
public class MapAssets {
	private static MapAssets instance;

	/**
	 * Not synchronized; the class has no fields, so a second instance made by a race would return
	 * the same names.
	 */
	public static MapAssets getInstance() {
		if (instance == null) {
			instance = new MapAssets();
		}
		return instance;
	}

	public String getBackgroundName() {
		return "地图背景";
	}

	public String getOverlayName() {
		return "城市领地";
	}

	/** Terrain types are 1..this; 0 is plain ground with no picture. */
	public int getTerrainTypeCount() {
		return 15;
	}

	public String getTerrainName(int type) {
		return "地表_" + type;
	}

	public String getIconName(int type) {
		return "地表图标_" + type;
	}

	/** Marker of a city's nation, by the nation's icon type 1..3 (Registry). */
	public String getMarkerName(int iconType) {
		return "国家标记_" + iconType;
	}
}
