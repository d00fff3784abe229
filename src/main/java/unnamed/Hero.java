/*
 * Plain data holder for one hero. Every field has package access and only a getter, so code in
 * this package writes the fields directly and other code only reads them. GameContext.getHeroById
 * finds a hero by id across all lands in list order. Because a hero change replaces a land's whole
 * hero array, a Hero kept from before that update keeps its old values.
 */
package unnamed;

/**
 * A hero (general) of one of the player's lands, or one met in a capture: identity, looks, job,
 * loyalty, stamina, troops and the attack, defense and health values HeroStats combines.
 */
public class Hero {
	/** Hero id. */
	int id;
	String name;
	String description;
	int level;
	/** Troop kind, 0 to 3; unit types of kind + 1 serve it. */
	int kind;
	int job;
	int quality;
	int color;
	/** 0 to 100. */
	int loyalty;
	int growth;
	int stamina;
	int maxStamina;
	int troopType;
	/** Soldiers the hero leads. */
	int troopCount;
	/**
	 * Base values, with their bonuses kept in separate fields below so each part can be read on
	 * its own.
	 */
	int baseAttack;
	int baseDefense;
	int baseHealth;
	int attackBonus;
	int defenseBonus;
	int healthBonus;
	int slotIndex;
	int spriteId;
	int templateId;
	int typeId;
	/** 0 idle; 5 and 10 are not listed for management. */
	int status;
	/** 5: captured. */
	int state;
	/** The land the hero belongs to. */
	int cityId;

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getDescription() {
		return description;
	}

	public int getLevel() {
		return level;
	}

	public int getKind() {
		return kind;
	}

	public int getJob() {
		return job;
	}

	public int getQuality() {
		return quality;
	}

	public int getColor() {
		return color;
	}

	public int getLoyalty() {
		return loyalty;
	}

	public int getGrowth() {
		return growth;
	}

	public int getStamina() {
		return stamina;
	}

	public int getMaxStamina() {
		return maxStamina;
	}

	public int getTroopType() {
		return troopType;
	}

	public int getTroopCount() {
		return troopCount;
	}

	public int getBaseAttack() {
		return baseAttack;
	}

	public int getBaseDefense() {
		return baseDefense;
	}

	public int getBaseHealth() {
		return baseHealth;
	}

	public int getAttackBonus() {
		return attackBonus;
	}

	public int getDefenseBonus() {
		return defenseBonus;
	}

	public int getHealthBonus() {
		return healthBonus;
	}

	public int getSlotIndex() {
		return slotIndex;
	}

	public int getSpriteId() {
		return spriteId;
	}

	public int getTemplateId() {
		return templateId;
	}

	public int getTypeId() {
		return typeId;
	}

	public int getStatus() {
		return status;
	}

	public int getState() {
		return state;
	}

	public int getCityId() {
		return cityId;
	}
}
