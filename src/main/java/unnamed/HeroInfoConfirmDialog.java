/*
 * Confirmation prompt for a hero action. getMessage returns the text given at construction.
 * onConfirm pushes a LoadingView and sends the hero's city id and hero id through
 * sendHeroConfirmedAction.
 */
package unnamed;

import com.lorlevo.GameMIDlet;
import com.lorlevo.hero.view.HeroInfoView;
import com.lorlevo.view.ConfirmDialogView;
import com.lorlevo.view.LoadingView;

public class HeroInfoConfirmDialog extends ConfirmAction {

    final HeroInfoView infoView;
    final String message;

    public HeroInfoConfirmDialog(HeroInfoView heroInfoView, String message) {
        this.infoView = heroInfoView;
        this.message = message;
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public void onConfirm(ConfirmDialogView heroEquipRemoveConfirmDialogView) {
        // The loading view is pushed before the request, so it is the top view while the reply is
        // pending.
        infoView.getViewManager().push(new LoadingView());
        GameMIDlet.getInstance().getClient().sendHeroConfirmedAction(HeroInfoView.getHero(infoView).getCityId(), HeroInfoView.getHero(infoView).getId());
    }
}
