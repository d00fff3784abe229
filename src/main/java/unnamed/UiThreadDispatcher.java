/*
 * post appends tasks to a Vector from any thread. runPending drains the Vector front to back on
 * the game-loop thread, so tasks run in the order they were posted.
 */
package unnamed;

import java.util.Vector;

/**
 * Hands work from other threads (the payment plugin's callbacks) to the game loop, where the
 * view stack is changed: GameMIDlet.update runs what was posted, in order, once a frame.
 */
public class UiThreadDispatcher {
	private static UiThreadDispatcher instance;

	private final Vector<Runnable> pending = new Vector<Runnable>();

	public static synchronized UiThreadDispatcher getInstance() {
		if (instance == null) {
			instance = new UiThreadDispatcher();
		}
		return instance;
	}

	public void post(Runnable task) {
		pending.addElement(task);
	}

	/** Runs every task posted so far, on the caller's (the game loop's) thread. */
	public void runPending() {
		while (!pending.isEmpty()) {
			// A task posted while draining runs in the same call, because the loop checks isEmpty
			// again after each task.
			pending.remove(0).run();
		}
	}
}
