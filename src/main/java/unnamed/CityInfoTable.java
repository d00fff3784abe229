/*
 * Looks up city type names and product names by their type number in the shared game tables, and
 * builds a city type's icon animation from icon.bin.
 */
package unnamed;

import java.io.IOException;
import java.util.Hashtable;

import com.lorlevo.GameMIDlet;

/**
 * City type and product names from the "citytype" and "product" rows of the game tables
 * (citytype|type|name, product|type|name), and the city type icons of icon.bin ("城市_" + type).
 */
public class CityInfoTable {
	private static CityInfoTable instance;

	public static CityInfoTable getInstance() {
		if (instance == null) {
			instance = new CityInfoTable();
		}
		return instance;
	}

	public String getTypeName(int type) {
		// The number becomes a string key, so type 3 is looked up as "3" in the citytype rows.
		return GameTables.getInstance().lookup("citytype", String.valueOf(type));
	}

	public String getProductName(int type) {
		return GameTables.getInstance().lookup("product", String.valueOf(type));
	}

	public Animation getIcon(int type, Hashtable images) {
		try {
			SpritePackage sprites = SpriteLoader.getInstance().load(GameMIDlet.getResourcePath() + "icon.bin");
			// The frame is found by the fixed prefix followed by the type number.
			return new Animation(sprites.indexOf("城市_" + type), sprites, images);
		} catch (IOException e) {
			// A read failure becomes an unchecked exception that carries only the message text, so
			// callers need no throws clause.
			throw new RuntimeException(e.toString());
		}
	}
}
