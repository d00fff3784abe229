/*
 * A read-only holder whose package-private fields are filled by code in the same package. The
 * three rates are doubles, so a soldier's share of attack, defense or health can be fractional.
 */
package unnamed;

/**
 * A hero template: name, figure, the attack, defense and health each soldier adds, and its troop
 * category (1 to 4).
 */
public class HeroSpec {
	String name;
	int spriteId;
	double attackRate;
	double defenseRate;
	double healthRate;
	int typeCategory;

	public String getName() {
		return name;
	}

	public int getSpriteId() {
		return spriteId;
	}

	public double getAttackRate() {
		return attackRate;
	}

	public double getDefenseRate() {
		return defenseRate;
	}

	public double getHealthRate() {
		return healthRate;
	}

	public int getTypeCategory() {
		return typeCategory;
	}
}
