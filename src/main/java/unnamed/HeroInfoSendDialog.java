/*
 * Payment prompt for a paid hero action with a copper cost and a gold cost. Either choice closes
 * this dialog and pushes a LoadingView. It then calls sendHeroPaidAction with GameContext's
 * current id rather than the hero's city id, plus the hero's id and a flag that is true only for
 * gold.
 */
package unnamed;

import com.lorlevo.GameMIDlet;
import com.lorlevo.hero.view.HeroInfoView;
import com.lorlevo.hero.view.HeroMoneyDialogView;
import com.lorlevo.view.LoadingView;

public class HeroInfoSendDialog extends HeroMoneyDialogView {

    final HeroInfoView infoView;
    final String message;

    public HeroInfoSendDialog(HeroInfoView heroInfoView, int costCopper, int costGold, String message) {
        super(costCopper, costGold);
        this.infoView = heroInfoView;
        this.message = message;
    }

    @Override
    public String getDescription(HeroMoneyDialogView dialogView) {
        return message;
    }

    @Override
    protected void onCopperUsed(HeroMoneyDialogView moneyDialog) {
        // This dialog is closed before the loading view is pushed, so the loading view is the top
        // view when the reply arrives.
        getViewManager().close(moneyDialog);
        getViewManager().push(new LoadingView());
        GameMIDlet.getInstance().getClient().sendHeroPaidAction(GameContext.getInstance().getCurrentId(), HeroInfoView.getHero(infoView).getId(), false);
    }

    @Override
    protected void onGoldUsed(HeroMoneyDialogView moneyDialog) {
        getViewManager().close(moneyDialog);
        getViewManager().push(new LoadingView());
        GameMIDlet.getInstance().getClient().sendHeroPaidAction(GameContext.getInstance().getCurrentId(), HeroInfoView.getHero(infoView).getId(), true);
    }
}
