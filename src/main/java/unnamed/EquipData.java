/*
 * Plain definition record that EquipDataCodec fills field by field through package access; the
 * getters only read it back, and getDetail joins the name with the first three values.
 */
package unnamed;

/**
 * Definition of one kind of equipment, keyed by name in CityDataStore: its type (1 to 5, which
 * picks the attributes shown), slot and category, template, the base attributes (attack, defense,
 * wisdom, courage, health, command) and the level it reaches after an upgrade.
 */
public class EquipData {
	String name;
	int type;
	int slot;
	int category;
	int templateId;
	int value1;
	int value2;
	int value3;
	int value3Alt;
	int altValue1;
	int altValue2;
	int nextLevel;

	public String getName() {
		return name;
	}

	public int getType() {
		return type;
	}

	public int getSlot() {
		return slot;
	}

	public int getCategory() {
		return category;
	}

	public int getTemplateId() {
		return templateId;
	}

	public int getValue1() {
		return value1;
	}

	public int getValue2() {
		return value2;
	}

	public int getValue3() {
		return value3;
	}

	public int getValue3Alt() {
		return value3Alt;
	}

	public int getAltValue1() {
		return altValue1;
	}

	public int getAltValue2() {
		return altValue2;
	}

	public int getNextLevel() {
		return nextLevel;
	}

	/** The kind's description: its name and base values. */
	public String getDetail() {
		// Name "Sword" with values 12, 5 and 0 gives "Sword 12/5/0"; a name never read prints as
		// "null".
		return name + " " + value1 + "/" + value2 + "/" + value3;
	}
}
