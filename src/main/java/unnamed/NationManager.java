/*
 * Keeps a lazily created single instance. It holds a table of nations keyed by Integer world
 * nation id and the attack item id, both set directly by same-package code.
 */
package unnamed;

import java.util.Hashtable;

/**
 * The second map's nations and the item that attacks a city there. The second-map messages set
 * the package fields: nations by world nation id (a nation sent for none keeps its own id) and
 * cityId, the item id of the attack item.
 */
public class NationManager {
	private static NationManager instance;

	Hashtable nations = new Hashtable();
	String cityId;

	public static NationManager getInstance() {
		if (instance == null) {
			instance = new NationManager();
		}
		return instance;
	}

	/** The second-map nation of this world nation. */
	public Nation getNation(int nationId) {
		// A missing id yields a new Nation carrying that id, never null. The new Nation is not
		// stored, so each miss returns a fresh object.
		Nation nation = (Nation) nations.get(new Integer(nationId));
		if (nation == null) {
			nation = new Nation();
			nation.id = nationId;
		}
		return nation;
	}

	public String getCityId() {
		return cityId;
	}
}
