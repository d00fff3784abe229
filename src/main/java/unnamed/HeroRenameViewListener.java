/*
 * Handles the server's reply to a hero rename by closing the top view and showing either a success
 * dialog or the error message.
 */
package unnamed;

import com.lorlevo.hero.view.HeroRenameView;
import com.lorlevo.view.InfoDialogView;

public class HeroRenameViewListener extends EventListener {
	final HeroRenameView view;
	
    public HeroRenameViewListener(HeroRenameView view) {
    	this.view=view;
    }

    @Override
    public void onHeroRenamed(ChatMessage message) {
        view.getViewManager().close(view.getViewManager().getCurrent());
        if (message.get_ok() == 1) {
            // On success a second close removes the view that is on top after the first close,
            // before the success dialog is pushed.
            view.getViewManager().close(view.getViewManager().getCurrent());
			view.getViewManager().push(new InfoDialogView(HeroRenameView.getSuccessMessage(view)));
        } else {
            view.getViewManager().push(new InfoDialogView(message.get_errorMsg()));
        }
    }
}
