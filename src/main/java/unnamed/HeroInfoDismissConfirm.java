/*
 * Confirms a dismiss request that carries one of three options. The first positive value among
 * option1, option2 and option3, tested in that order, picks the message. The same value also picks
 * the request: sendHeroDismiss gets that value in its own position and 0 in the other two. When
 * none is positive, getMessage returns an empty string.
 */
package unnamed;

import com.lorlevo.GameMIDlet;
import com.lorlevo.hero.view.HeroInfoView;
import com.lorlevo.view.ConfirmDialogView;
import com.lorlevo.view.LoadingView;

public class HeroInfoDismissConfirm extends ConfirmAction {

    final HeroInfoView infoView;
    final int option1;
    final int option2;
    final int option3;

    public HeroInfoDismissConfirm(HeroInfoView heroInfoView, int i, int j, int k) {
        infoView = heroInfoView;
        option1 = i;
        option2 = j;
        option3 = k;
    }

    @Override
    public String getMessage() {
        String string = "";

        // With options (0, 5, 2), this gives the second option's text, because option2 is the
        // first positive value.
        if (option1 > 0) {
            string = HeroInfoView.getFirstOptionText(infoView);
        } else if (option2 > 0) {
            string = HeroInfoView.getSecondOptionText(infoView);
        } else if (option3 > 0) {
            string = HeroInfoView.getThirdOptionText(infoView);
        }
        return string;
    }

    @Override
    public void onConfirm(ConfirmDialogView heroDismissDialogView) {
        infoView.getViewManager().push(new LoadingView());
        // Follows the same order as getMessage. With (0, 5, 2) the call is sendHeroDismiss(city,
        // hero, 0, 5, 0), so at most one option is sent.
        if (option1 > 0) {
            GameMIDlet.getInstance().getClient().sendHeroDismiss( HeroInfoView.getHero(infoView).getCityId(),  HeroInfoView.getHero(infoView).getId(), option1, 0, 0);
        } else if (option2 > 0) {
            GameMIDlet.getInstance().getClient().sendHeroDismiss( HeroInfoView.getHero(infoView).getCityId(),  HeroInfoView.getHero(infoView).getId(), 0, option2, 0);
        } else if (option3 > 0) {
            GameMIDlet.getInstance().getClient().sendHeroDismiss( HeroInfoView.getHero(infoView).getCityId(),  HeroInfoView.getHero(infoView).getId(), 0, 0, option3);
        }
    }
}
