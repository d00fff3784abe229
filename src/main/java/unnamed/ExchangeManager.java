/*
 * Lazily created shared holder of one flag. The flag is package-visible, so code in this package
 * sets it directly rather than through a setter.
 */
package unnamed;

/**
 * Whether the player has something to exchange now, as the exchange messages report it.
 */
public class ExchangeManager {
	private static ExchangeManager instance;

	boolean exchangeable;

	public static ExchangeManager getInstance() {
		if (instance == null) {
			instance = new ExchangeManager();
		}
		return instance;
	}

	public boolean hasExchangeable() {
		return exchangeable;
	}
}
