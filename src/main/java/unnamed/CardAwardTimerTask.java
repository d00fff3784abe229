/*
 * Calls the award view's countdown decrement each time a java.util.Timer fires it, on that timer's
 * thread.
 */
package unnamed;

import com.lorlevo.card.view.CardAwardView;

import java.util.TimerTask;

public class CardAwardTimerTask extends TimerTask {
	final CardAwardView view;

	public CardAwardTimerTask(CardAwardView view) {
		this.view = view;
	}

	@Override
	public void run() {
		CardAwardView.decrementCountdown(this.view);
	}
}
