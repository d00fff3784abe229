/*
 * Lazily created singleton whose constructor registers a PlayerManagerHandler on the EventBus.
 * That handler then writes the player, statistics and cities fields directly. Until the first
 * messages arrive, the getters return a blank PlayerState, a blank CounterDetail and an empty city
 * array, never null.
 */
package unnamed;

/**
 * Singleton holding the signed-in player: the player record (level, copper, gold, food...) and the
 * resource counters (population, amounts and outputs). PlayerManagerHandler keeps both up to date.
 */
public class PlayerManager {
	private static PlayerManager instance;

	PlayerState player = new PlayerState();
	CounterDetail statistics = new CounterDetail();
	ActorData[] cities = new ActorData[0];

	/**
	 * The field initializer runs before the constructor body, so the handler already exists when
	 * it is registered.
	 */
	private EventListener handler = new PlayerManagerHandler(this);

	private PlayerManager() {
		EventBus.getInstance().addHandler(handler);
	}

	public static PlayerManager getInstance() {
		if (instance == null) {
			instance = new PlayerManager();
		}
		return instance;
	}

	public PlayerState getPlayer() {
		return player;
	}

	public CounterDetail getStatistics() {
		return statistics;
	}

	/** The cities the player's fiefs can move to, as the last player state message listed them. */
	public ActorData[] getCities() {
		return cities;
	}
}
