/*
 * Loads the building tables once, on the first getInstance, from a classpath resource. It keeps
 * three lookups: types by id, levels by a "type#level" key, and fixed-object rows by index.
 * GameTables.readRows splits the file into rows of fields, and load picks each row's table by its
 * first field, ignoring unknown names. A read error is printed and leaves the tables empty, so
 * lookups then return null.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;
import java.util.Vector;

/**
 * The building tables shipped with the game in /config/buildings.txt: the building types, the
 * cost and effect of every level, and the fixed objects every land shows. Lines are fields split
 * by '|'; the first field names the table ("type", "level" or "fixed"), '#' starts a comment.
 */
public class BuildingConfigs {
	private static BuildingConfigs instance;

	private Hashtable types = new Hashtable();
	private Hashtable levels = new Hashtable();
	private Hashtable fixedObjects = new Hashtable();

	private BuildingConfigs() {
		try {
			load(BuildingConfigs.class.getResourceAsStream("/config/buildings.txt"));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public static BuildingConfigs getInstance() {
		if (instance == null) {
			instance = new BuildingConfigs();
		}
		return instance;
	}

	private void load(InputStream in) throws IOException {
		Vector rows = GameTables.readRows(in);
		for (int i = 0; i < rows.size(); i++) {
			String[] f = (String[]) rows.elementAt(i);
			if (f[0].equals("type")) {
				BuildingType type = new BuildingType();
				// A non-numeric or missing field throws an unchecked exception, which the
				// constructor's IOException catch does not stop, so getInstance fails.
				type.id = Integer.parseInt(f[1]);
				type.name = f[2];
				type.description = f[3];
				type.imageId = Integer.parseInt(f[4]);
				type.view = f[5];
				type.baseValue = f[6];
				type.decorationId = Integer.parseInt(f[7]);
				// An empty field gives an empty array rather than the one empty string that
				// "".split(";") would return.
				type.details = f[8].length() == 0 ? new String[0] : f[8].split(";");
				type.effectText = f[9];
				// A later row with the same id replaces the earlier one.
				types.put(new Integer(type.id), type);
			} else if (f[0].equals("level")) {
				BuildingLevel level = new BuildingLevel();
				level.type = Integer.parseInt(f[1]);
				level.level = Integer.parseInt(f[2]);
				level.copper = Integer.parseInt(f[3]);
				level.food = Integer.parseInt(f[4]);
				level.buildTime = Integer.parseInt(f[5]);
				level.requiredLevel = Integer.parseInt(f[6]);
				level.effect = Integer.parseInt(f[7]);
				// The key joins type and level, e.g. type 3 level 5 becomes "3#5", the same key
				// getLevelConfig builds.
				levels.put(level.type + "#" + level.level, level);
			} else if (f[0].equals("fixed")) {
				// The row is stored whole, so [0] still holds "fixed" and the index sits at [1].
				fixedObjects.put(new Integer(Integer.parseInt(f[1])), f);
			}
		}
	}

	/** The type with this id, or null. */
	public BuildingType getBuildingConfig(int type) {
		return (BuildingType) types.get(new Integer(type));
	}

	/** Cost and effect of this level of this type, or null past the last level. */
	public BuildingLevel getLevelConfig(int type, int level) {
		// E.g. getLevelConfig(3, 6) with no "3#6" row returns null, which marks level 5 as the
		// last.
		return (BuildingLevel) levels.get(type + "#" + level);
	}

	/**
	 * The table row of fixed object index: index, x, y, image id, text key, decoration image id
	 * (-1: none) and the main building level that shows the decoration.
	 */
	String[] getFixedObject(int index) {
		return (String[]) fixedObjects.get(new Integer(index));
	}
}
