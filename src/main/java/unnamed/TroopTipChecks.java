/*
 * Tip panel whose train-idle and troops-full markers come from scans of the game's teams.
 */
package unnamed;

public class TroopTipChecks extends TipItemBase {
	public TroopTipChecks(TipOwner owner) {
		super(owner);
	}

	/**
	 * True when the player has more train slots than heroes in training and at least one hero not
	 * in training is in a state other than 1 or 5 and below the player's level. For example, 2
	 * slots, 1 hero training and a level 8 hero under a level 10 player give true.
	 */
	public static boolean hasIdleTrainSlot(TipOwner owner) {
		MapData[] teams = GameContext.getInstance().getTeams();
		int trainingCount = 0;
		boolean noneTrainable = true;

		for (int teamIndex = 0; teamIndex < teams.length; ++teamIndex) {
			for (int memberIndex = 0; memberIndex < teams[teamIndex].getHeroes().length; ++memberIndex) {
				if (TextManager.getInstance().isTraining(teams[teamIndex].getHeroes()[memberIndex])) {
					++trainingCount;
				} else if (noneTrainable
						&& teams[teamIndex].getHeroes()[memberIndex].getState() != 1
						&& teams[teamIndex].getHeroes()[memberIndex].getState() != 5
						&& teams[teamIndex].getHeroes()[memberIndex].getLevel() < PlayerManager.getInstance()
								.getPlayer().getLevel()) {
					noneTrainable = false;
				}
			}
		}

		return PlayerManager.getInstance().getPlayer().getTrainSlots() > trainingCount && !noneTrainable;
	}

	/**
	 * Sums the troop values of the owner's team and compares the sum with five per player level:
	 * at level 10, 51 is full and 50 is not.
	 */
	public static boolean isWoundedFull(TipOwner owner) {
		MapData team = GameContext.getInstance().getTeam(owner.getId());
		int total = 0;

		for (int index = 0; index < team.getTroops().length; ++index) {
			total += team.getTroops()[index].getValue();
		}

		return total > PlayerManager.getInstance().getPlayer().getLevel() * 5;
	}

	@Override
	protected boolean isTrainIdle() {
		return hasIdleTrainSlot(this.owner);
	}

	@Override
	protected boolean isTroopsFull() {
		return isWoundedFull(this.owner);
	}
}
