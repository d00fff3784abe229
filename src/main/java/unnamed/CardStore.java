/*
 * A lazily created single holder of a card count; count is package-private, so code in this
 * package sets it and getCount only reads it.
 */
package unnamed;

/**
 * The card award the player is drawing from on the second map: how many cards of it the player
 * holds, as the card messages set it.
 */
public class CardStore {
	private static CardStore instance;

	int count;

	public static CardStore getInstance() {
		if (instance == null) {
			instance = new CardStore();
		}
		return instance;
	}

	public int getCount() {
		return count;
	}
}
