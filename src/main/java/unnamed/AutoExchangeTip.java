/*
 * Tip panel showing only the exchange marker, when ExchangeManager reports something exchangeable.
 */
package unnamed;

public class AutoExchangeTip extends TipItemBase {
	public AutoExchangeTip(TipOwner owner) {
		super(owner);
	}

	@Override
	protected boolean isExchangeable() {
		return ExchangeManager.getInstance().hasExchangeable();
	}
}
