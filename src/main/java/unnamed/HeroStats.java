/*
 * Static formulas for hero stats. Raw stats add base value and bonus and, if asked, the sum over
 * the equipment returned for the hero id. Power figures multiply a template rate by troop count
 * and by one plus bonus rates looked up by slot key, then add the equipment total times 100.
 * Combat power combines the three powers, and display helpers derive percent strings and a speed
 * value from the raw stats.
 */
package unnamed;

public class HeroStats { 
	
	/**
	 * Finds the slot for the key, then the bonus for that slot's group and index; a bonus value of
	 * 25 gives 0.25, and no bonus gives 0.
	 */
	public static double getBonusRate(final int key) {
		double result = 0;
		Slot slot = DataRegistry.getInstance().getSlot(key);
		TicketDetail bonus = DataRegistry.getInstance().getBonus(
				slot.getKey().getGroup(), slot.getKey().getIndex());
		if (bonus != null) {
			result = bonus.getValue() / 100.0;
		}
		return result;
	}

	public static int getCombatPower(final Hero hero) {
		int result = 0;
		// Zero unless the hero has troops, is not in state 5 and has a non-zero status. Attack
		// 50000, defense 3000 and health 40000 give (5000 + 3000 + 2000) / 100 = 100.
		if (hero.getTroopCount() > 0 && hero.getState() != 5 && hero.getStatus() != 0) {
			double attack = getAttackPower(hero);
			double defense = getDefensePower(hero);
			double health = getHealthPower(hero);
			result = (int) ((attack / 10.0 + defense + health / 20.0) / 100);
		}
		return result;
	}

	public static int getAttack(final Hero hero, final boolean equip) {
		final int attack = hero.getAttackBonus();
		int result = hero.getBaseAttack() + attack;
		if (equip) {
			Equipment[] equips = CityDataStore.getInstance().getItemsByType(hero.getId());
			for (int i = 0; i < equips.length; i++) {
				result += equips[i].getAttackBonus();
			}
		}
		return result;
	}
	
	

	/**
	 * Centers frame 0 of each animation in the box, painting image first and node over it: x 10, w
	 * 40 and frame width 20 give offsetX 20.
	 */
	public static void drawCentered(final Graphics g, final Animation node,
			final Animation image, final int x, final int y, final int w, final int h) {
		if(image != null) {
			int offsetX = x + (w - image.getFrameWidth(0)) / 2;
			int offsetY = y + (h - image.getFrameHeight(0)) / 2;
			image.draw(g, offsetX, offsetY, 0);
		}
		if (node != null) {
			int offsetX = x + (w - node.getFrameWidth(0)) / 2;
			int offsetY = y + (h - node.getFrameHeight(0)) / 2;
			node.draw(g, offsetX, offsetY, 0);
		}
	}
	/**
	 * Kinds 1 to 4 map to bonus keys 11, 13, 12 and 14, in that order; any other kind adds
	 * nothing.
	 */
	public static double getRateByType(final int kind) {
		double rate = 0;
		switch(kind){
			case 1 : rate = getBonusRate(11); break;
			case 2 : rate = getBonusRate(13); break;
			case 3 : rate = getBonusRate(12); break;
			case 4 : rate = getBonusRate(14); break;
		}
		return rate;
	}
	public static double getAttackPower(final Hero hero) {
		HeroSpec report = TemplateRegistry.getInstance().getSpec(hero.getTemplateId());
		// Rate 2, 100 troops, bonuses 0.1 and 0.05 and type rate 0.05 give 2 * 100 * 1.2 = 240,
		// and an equipment attack of 3 adds 300, for 540.
		double attack = report.getAttackRate() * hero.getTroopCount() * (1 + getBonusRate(7) + getBonusRate(8) + getRateByType(report.getTypeCategory()));
		int equip = getEquipAttack(hero);
		return attack + equip * 100;
	}

	public static int getDefense(final Hero hero, final boolean equip) {
		final int defense = hero.getDefenseBonus();
		int result = hero.getBaseDefense() + defense;
		if (equip) {
			Equipment[] equips = CityDataStore.getInstance().getItemsByType(hero.getId());
			for (int i = 0; i < equips.length; i++) {
				result += equips[i].getDefenseBonus();
			}
		}
		return result;
	}

	public static double getDefensePower(final Hero hero) {
		HeroSpec report = TemplateRegistry.getInstance().getSpec(hero.getTemplateId());
		// Defense uses bonus keys 7 and 10, where attack uses 7 and 8.
		double defense = report.getDefenseRate() * hero.getTroopCount() * (1 + getBonusRate(7) + getBonusRate(10) + getRateByType(report.getTypeCategory()));
		int equip = getEquipDefense(hero);
		return defense + equip * 100;
	}

	public static int getHealth(final Hero hero, final boolean equip) {
		final int health = hero.getHealthBonus();
		int result = hero.getBaseHealth() + health;

		// The slot 6 bonus is a percentage applied with integer division before equipment: base
		// plus bonus 150 with 20 gives 180, and equipment health is then added unscaled.
		Slot slot = DataRegistry.getInstance().getSlot(6);
		TicketDetail bonus = DataRegistry.getInstance().getBonus(
				slot.getKey().getGroup(), slot.getKey().getIndex());
		if (bonus != null) {
			result = (result * (100 + bonus.getValue())) / 100;
		}
		
		if (equip) {
			Equipment[] equips = CityDataStore.getInstance().getItemsByType(hero.getId());
			for (int i = 0; i < equips.length; i++) {
				result += equips[i].getHealthBonus();
			}
		}
		return result;
	}

	public static double getHealthPower(final Hero hero) {
		HeroSpec report = TemplateRegistry.getInstance().getSpec(hero.getTemplateId());
		// Health uses bonus keys 9 and 10 plus the type rate.
		double health = report.getHealthRate() * hero.getTroopCount() * (1 + getBonusRate(9) + getBonusRate(10) + getRateByType(report.getTypeCategory()));
		int equip = getEquipHealth(hero);
		return health + equip * 100;
	}

	public static int getEquipAttack(final Hero hero) {
		Equipment[] equips = CityDataStore.getInstance().getItemsByType(hero.getId());
		int result = 0;
		for (int i = 0; i < equips.length; i++) {
			result += equips[i].getAttack();
		}
		return result;
	}

	public static int getEquipDefense(final Hero hero) {
		Equipment[] equips = CityDataStore.getInstance().getItemsByType(hero.getId());
		int result = 0;
		for (int i = 0; i < equips.length; i++) {
			result += equips[i].getDefense();
		}
		return result;
	}

	public static int getEquipHealth(final Hero hero) {
		Equipment[] equips = CityDataStore.getInstance().getItemsByType(hero.getId());
		int result = 0;
		for (int i = 0; i < equips.length; i++) {
			result += equips[i].getHealth();
		}
		return result;
	}

	public static String getAttackPercent(final Hero hero) {
		// Each point of total attack, equipment included, adds 0.15 percentage points; the sum is
		// rounded up and 100 is added before the percent sign.
		return (int) Math.ceil((getAttack(hero, true) * 0.3 / 200) * 100) + 100 + "%";
	}

	public static String getDefensePercent(final Hero hero) {
		return (int) Math.ceil((getDefense(hero, true) * 0.3 / 200) * 100) + 100 + "%";
	}

	public static int getSpeed(final Hero hero) {
		// 100, plus 20 per level, plus 3 per point of health with equipment: level 5 and health 50
		// give 100 + 100 + 150 = 350.
		return 100 + hero.getLevel() * 20 + getHealth(hero, true) * 3;
	}
}
