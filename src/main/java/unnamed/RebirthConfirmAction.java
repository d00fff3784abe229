/*
 * Confirmation for a hero rebirth. It chooses the prompt by whether a new name was given, and on
 * confirm it pushes a LoadingView and sends the rebirth request for the view's hero with that
 * name.
 */
package unnamed;

import com.lorlevo.GameMIDlet;
import com.lorlevo.hero.view.HeroRebirthView;
import com.lorlevo.view.ConfirmDialogView;
import com.lorlevo.view.LoadingView;

public class RebirthConfirmAction extends ConfirmAction {
	final HeroRebirthView view;
	final String name;

    public RebirthConfirmAction(HeroRebirthView view, String newName) {
    	this.view = view;
    	name = newName;
    }

    @Override
    public String getMessage() {
        // A null or empty name selects the plain confirmation text; any other name selects the
        // text meant for a rename.
        String str = (this.name != null && this.name.length() > 0) ? HeroRebirthView.getConfirmTextWithName(this.view) : HeroRebirthView.getConfirmText(this.view);
        return str;
    }

    @Override
    public void onConfirm(ConfirmDialogView dialog) {
        // The loading view is pushed before the request is sent; the rebirth reply listener starts
        // by closing whatever view is current.
        this.view.getViewManager().push(new LoadingView());
        // The name is passed through unchanged, so it may be null or empty.
        GameMIDlet.getInstance().getService().rebirthHero(GameContext.getInstance().getCurrentId(), HeroRebirthView.getHero(this.view).getId(), this.name);
    }
}
