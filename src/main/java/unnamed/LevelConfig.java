/*
 * Passes the table name teamslots and the level to GameTables.byLevel and returns its result
 * unchanged.
 */
package unnamed;

/**
 * How many fiefs a player may hold at a level, from the "teamslots" rows of the game tables
 * (teamslots|from level|slots).
 */
public class LevelConfig {

	public static int getTeamSlots(int level) {
		return GameTables.getInstance().byLevel("teamslots", level);
	}
}
