/*
 * Keeps one clock matched to the server. Its handler joins the EventBus when the instance is first
 * made and sets offset; getTime adds that offset to the device time.
 */
package unnamed;

/**
 * The server's clock in milliseconds: the device clock plus the difference to the last time stamp
 * the server sent.
 */
public class GameClock {
	private static GameClock instance;

	/**
	 * Server time minus device time in milliseconds, taken at the last time stamp; 0 until a stamp
	 * arrives.
	 */
	long offset;

	private EventListener handler = new GameClockHandler(this);

	private GameClock() {
		EventBus.getInstance().addHandler(handler);
	}

	public static GameClock getInstance() {
		if (instance == null) {
			instance = new GameClock();
		}
		return instance;
	}

	public long getTime() {
		return System.currentTimeMillis() + offset;
	}
}
