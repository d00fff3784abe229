/*
 * Owned equipment record whose package fields are written by setters named unlike the fields they
 * fill, such as setValue writing attack and setType writing health, while the getters read them by
 * meaning. It also derives the stone cost of the next strengthen from the optional stats, and
 * whether the piece can go no further.
 */
package unnamed;

/**
 * A piece of equipment the player owns: its definition name, level and grade, the hero holding it
 * (0: none), attack, defense, health, command, wisdom and courage with their strengthen bonuses, and
 * the costs of the next strengthen or upgrade. LargeIntFieldReader fills it in wire order.
 */
public class Equipment {
	int attack;
	int grade;
	int id;
	int holderId;
	int defense;
	EquipmentStats stats;
	String upgradeTargetKey;
	int health;
	int attackBonus;
	int defenseBonus;
	int level;
	int healthBonus;
	int upgradeCopperCost;
	int count;
	int command;
	int commandBonus;
	int wisdom;
	String name;
	int wisdomBonus;
	int maxLevel;
	boolean enabled;
	int courage;
	int courageBonus;
	int strengthenCopperCost;

	public int getAttack() {
		return attack;
	}

	public int getGrade() {
		return grade;
	}

	public int getId() {
		return id;
	}

	public int getHolderId() {
		return holderId;
	}

	public int getDefense() {
		return defense;
	}

	public String getUpgradeTargetKey() {
		return upgradeTargetKey;
	}

	public int getHealth() {
		return health;
	}

	/** The count a hero update carries with it; above 0 the holder's troops are shown again. */
	public int getCount() {
		return count;
	}

	public int getAttackBonus() {
		return attackBonus;
	}

	public int getDefenseBonus() {
		return defenseBonus;
	}

	public int getLevel() {
		return level;
	}

	public int getHealthBonus() {
		return healthBonus;
	}

	public int getUpgradeCopperCost() {
		return upgradeCopperCost;
	}

	/**
	 * Returns the command value.
	 */
	public int getAttr2AltValue() {
		return command;
	}

	/**
	 * Returns the command bonus.
	 */
	public int getAttr2AltBonus() {
		return commandBonus;
	}

	/**
	 * Returns the wisdom value.
	 */
	public int getAttr3Value() {
		return wisdom;
	}

	public String getName() {
		return name;
	}

	/**
	 * Returns the wisdom bonus.
	 */
	public int getAttr3Bonus() {
		return wisdomBonus;
	}

	public int getMaxLevel() {
		return maxLevel;
	}

	/**
	 * Returns the courage value.
	 */
	public int getAttr3AltValue() {
		return courage;
	}

	/**
	 * Returns the courage bonus.
	 */
	public int getAttr3AltBonus() {
		return courageBonus;
	}

	public int getStrengthenCopperCost() {
		return strengthenCopperCost;
	}

	/** Strengthen stones the next strengthen takes; 0 while the stats are not sent. */
	public int getStrengthenStoneCost() {
		return stats == null ? 0 : stats.getStoneCost();
	}

	/** True at the top level when no higher grade exists to upgrade to. */
	public boolean isMaxed() {
		// Both parts must hold: level 10 of a maximum of 10 with a target key "x" is not maxed,
		// since an upgrade remains, while the same level with a null or empty key is.
		return level >= maxLevel && (upgradeTargetKey == null || "".equals(upgradeTargetKey));
	}

	/**
	 * Stores the attack.
	 */
	public void setValue(int value) {
		this.attack = value;
	}

	/**
	 * Stores the grade.
	 */
	public void setQuality(int value) {
		this.grade = value;
	}

	public void setId(int value) {
		this.id = value;
	}

	/**
	 * Stores the id of the hero holding the piece.
	 */
	public void setIndex(int value) {
		this.holderId = value;
	}

	/**
	 * Stores the defense.
	 */
	public void setPower(int value) {
		this.defense = value;
	}

	public void setEquipmentStats(EquipmentStats value) {
		this.stats = value;
	}

	/**
	 * Stores the upgrade target key that isMaxed tests.
	 */
	public void setDescription(String value) {
		this.upgradeTargetKey = value;
	}

	public void setCount(int value) {
		this.count = value;
	}

	/**
	 * Stores the attack bonus.
	 */
	public void setStar(int value) {
		this.attackBonus = value;
	}

	/**
	 * Stores the defense bonus.
	 */
	public void setFlag(int value) {
		this.defenseBonus = value;
	}

	public void setLevel(int value) {
		this.level = value;
	}

	/**
	 * Stores the health bonus.
	 */
	public void setRank(int value) {
		this.healthBonus = value;
	}

	/**
	 * Stores the copper cost of an upgrade.
	 */
	public void setGold(int value) {
		this.upgradeCopperCost = value;
	}

	/**
	 * Stores the health.
	 */
	public void setType(int value) {
		this.health = value;
	}

	/**
	 * Stores the command value.
	 */
	public void setStatus(int value) {
		this.command = value;
	}

	/**
	 * Stores the command bonus.
	 */
	public void setExp(int value) {
		this.commandBonus = value;
	}

	/**
	 * Stores the wisdom value.
	 */
	public void setProgress(int value) {
		this.wisdom = value;
	}

	public void setName(String value) {
		this.name = value;
	}

	/**
	 * Stores the wisdom bonus.
	 */
	public void setScore(int value) {
		this.wisdomBonus = value;
	}

	/**
	 * Stores the maximum level that isMaxed compares against.
	 */
	public void setLimit(int value) {
		this.maxLevel = value;
	}

	public void setEnabled(boolean value) {
		this.enabled = value;
	}

	/**
	 * Stores the courage value.
	 */
	public void setSlot(int value) {
		this.courage = value;
	}

	/**
	 * Stores the courage bonus.
	 */
	public void setGroupId(int value) {
		this.courageBonus = value;
	}

	/**
	 * Stores the copper cost of a strengthen.
	 */
	public void setMode(int value) {
		this.strengthenCopperCost = value;
	}
}
