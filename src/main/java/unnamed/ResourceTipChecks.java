/*
 * Tip panel whose buy and convert markers follow static resource checks on the player's
 * statistics.
 */
package unnamed;

public class ResourceTipChecks extends TipItemBase {
	public ResourceTipChecks(TipOwner owner) {
		super(owner);
	}

	/**
	 * True above level 30 when either resource is under 10 000 while its output is positive.
	 */
	public static boolean canBuyResources() {
		CounterDetail detail = PlayerManager.getInstance().getStatistics();
		if (detail.getLevel() > 30) {
			if (detail.getFirstAmount() < 10000L && detail.getFirstOutput() > 0L) {
				return true;
			}

			if (detail.getSecondAmount() < 10000L && detail.getSecondOutput() > 0L) {
				return true;
			}
		}

		return false;
	}

	/**
	 * True when one amount is under 10 000 and the other is over 100 000, as with 5 000 and 200
	 * 000; TipItemBase hides the buy marker whenever this holds.
	 */
	public static boolean canConvertResources() {
		CounterDetail detail = PlayerManager.getInstance().getStatistics();
		if (detail.getFirstAmount() < 10000L && detail.getSecondAmount() > 100000L) {
			return true;
		} else {
			return detail.getSecondAmount() < 10000L && detail.getFirstAmount() > 100000L;
		}
	}

	@Override
	protected boolean canBuyRes() {
		return canBuyResources();
	}

	@Override
	protected boolean canConvertRes() {
		return canConvertResources();
	}
}
