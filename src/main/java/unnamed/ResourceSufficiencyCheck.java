/*
 * Full tip check: the condition is active, the host level is under 10, current is at least max,
 * and no type 2 team condition has a value below the host level.
 */
package unnamed;

public class ResourceSufficiencyCheck extends TipCondition {
	public ResourceSufficiencyCheck(TipHost host) {
		super(host);
	}

	@Override
	protected boolean shouldShowFullTip() {
		boolean active = this.isActive();
		boolean lowLevel = host.getInfo().getLevel() < 10;
		CounterDetail detail = PlayerManager.getInstance().getStatistics();
		double ratio = (double) detail.getCurrent() / detail.getMax();
		MapData team = GameContext.getInstance().getTeam(this.host.getId());
		boolean unrestricted = true;

		// The loop stops at the first restricting condition. A host at level 6 with a type 2
		// condition of value 5 blocks the tip.
		for (int index = 0; unrestricted && index < team.getConditions().length; ++index) {
			if (team.getConditions()[index].getType() == 2
					&& host.getInfo().getLevel() > team.getConditions()[index].getValue()) {
				unrestricted = false;
			}
		}

		return active && lowLevel && ratio >= 1.0D && unrestricted;
	}
}
