/*
 * Handles the server's reply to a hero rebirth request by closing the top view and showing either
 * a success dialog or the error message.
 */
package unnamed;

import com.lorlevo.hero.view.HeroRebirthView;
import com.lorlevo.view.InfoDialogView;

public class HeroRebirthViewListener extends EventListener {
	final HeroRebirthView view;

	public HeroRebirthViewListener(HeroRebirthView view) {
        this.view = view;
    }

    @Override
    public void onHeroRebirth(ChatMessage message) {
        // The top view is closed first whatever the outcome.
        this.view.getViewManager().close(this.view.getViewManager().getCurrent());
        if (message.get_ok() == 1) {
            // On success the rebirth view itself is also closed before the success dialog is
            // pushed.
            this.view.getViewManager().close(this.view);
            this.view.getViewManager().push(new InfoDialogView(HeroRebirthView.getSuccessMessage(this.view)));
        } else {
            this.view.getViewManager().push(new InfoDialogView(message.get_errorMsg()));
        }
    }
}
