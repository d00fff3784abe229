/*
 * Stores in GameClock the gap between each server time stamp and the device clock at the moment it
 * arrives.
 */
package unnamed;

/**
 * Sets GameClock's offset from the server's time stamps.
 */
class GameClockHandler extends EventListener {
	final GameClock clock;

	GameClockHandler(GameClock clock) {
		this.clock = clock;
	}

	@Override
	public void onTimeStamp(TimeStamp msg) {
		// Example: a stamp of 10500 read when the device shows 10000 gives an offset of 500.
		clock.offset = msg.getTime() - System.currentTimeMillis();
	}
}
