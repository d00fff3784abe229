/*
 * Spare tip check: the condition is active, current/max is at most 0.8 (80 of 100 qualifies), and
 * both amounts are above 50 000.
 */
package unnamed;

public class ResourceRatioCheck extends TipCondition {
	public ResourceRatioCheck(TipHost host) {
		super(host);
	}

	@Override
	protected boolean shouldShowSpareTip() {
		CounterDetail detail = PlayerManager.getInstance().getStatistics();
		double ratio = (double) detail.getCurrent() / detail.getMax();
		return this.isActive() && ratio <= 0.8D && detail.getFirstAmount() > 50000L
				&& detail.getSecondAmount() > 50000L;
	}
}
