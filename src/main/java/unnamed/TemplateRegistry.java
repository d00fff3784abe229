/*
 * Lazily created single instance that finds hero templates by scanning the game tables' hero rows
 * again on every call.
 */
package unnamed;

import java.util.Vector;

/**
 * The hero templates of the "hero" rows of the game tables:
 * hero|id|name|spriteId|attackRate|defenseRate|healthRate|category.
 */
public class TemplateRegistry {
	private static TemplateRegistry instance;

	public static TemplateRegistry getInstance() {
		if (instance == null) {
			instance = new TemplateRegistry();
		}
		return instance;
	}

	/** The template with this id, or null. */
	public HeroSpec getSpec(int templateId) {
		// The scan is linear, and a new HeroSpec is built on every match, so callers never share a
		// spec.
		Vector rows = GameTables.getInstance().rows("hero");
		for (int i = 0; i < rows.size(); i++) {
			String[] row = (String[]) rows.elementAt(i);
			// The id column is parsed for every row passed over, so a non-numeric id earlier in
			// the table throws NumberFormatException; a matching row with fewer than eight columns
			// throws ArrayIndexOutOfBoundsException.
			if (Integer.parseInt(row[1]) == templateId) {
				HeroSpec spec = new HeroSpec();
				spec.name = row[2];
				spec.spriteId = Integer.parseInt(row[3]);
				spec.attackRate = Double.parseDouble(row[4]);
				spec.defenseRate = Double.parseDouble(row[5]);
				spec.healthRate = Double.parseDouble(row[6]);
				spec.typeCategory = Integer.parseInt(row[7]);
				return spec;
			}
		}
		return null;
	}
}
