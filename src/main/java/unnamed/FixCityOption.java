/*
 * Implementations pair four texts with three calculations over the same point amount and one send
 * call. The amount is an int, while the maximum, cost and time are long.
 */
package unnamed;

/**
 * One way of repairing a city in FixCityView: what it repairs and pays with, its button and hint,
 * how many points the player can afford, their price and repair time, and the request it sends.
 */
public interface FixCityOption {
	String getButtonText();

	/** Name of the value repaired. */
	String getFirstLabel();

	/** Name of the resource paid. */
	String getSecondLabel();

	String getHint();

	/** The most points the player can repair now. */
	long getMaxAmount();

	/** The price of amount points, in the resource paid. */
	long getCost(int amount);

	/** The repair time of amount points, in seconds. */
	long toSeconds(int amount);

	/** Sends the repair of amount points. */
	void upgradeByTime(int amount);
}
