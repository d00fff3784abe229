/*
 * Reads each rate from the game tables on every call and multiplies it by count.
 */
package unnamed;

/**
 * Price of raising a hero's loyalty, from the "loyaltycost" rows of the game tables: each point
 * costs copper per hero level ("copperperlevel"), or gold of the player's and hero's levels
 * together divided by "golddivisor", at least 1.
 */
public class LoyaltyCost {

	/**
	 * Example: 3 points for a level 10 hero at copperperlevel 5 cost 3 * 10 * 5 = 150 copper.
	 */
	public static int getCopperCost(Hero hero, int count) {
		return count * hero.getLevel() * value("copperperlevel");
	}

	public static int getGoldCost(Hero hero, int playerLevel, int count) {
		// Integer division truncates before the floor of 1 applies: player level 7 plus hero level
		// 10 with golddivisor 5 gives 17 / 5 = 3 gold per point. A divisor of 0 throws
		// ArithmeticException.
		return count * Math.max(1, (playerLevel + hero.getLevel()) / value("golddivisor"));
	}

	private static int value(String key) {
		return Integer.parseInt(GameTables.getInstance().lookup("loyaltycost", key));
	}
}
