/*
 * Payment prompt for raising a hero's loyalty, built from a copper cost, a gold cost and a
 * message. Either choice closes this dialog and pushes a LoadingView. It then calls
 * sendLoyaltyRaise with the hero's city id, the hero's id, the count selected in the loyalty
 * dialog, and a flag that is true only for gold.
 */
package unnamed;

import com.lorlevo.GameMIDlet;
import com.lorlevo.hero.view.HeroLoyaltyDialogView;
import com.lorlevo.hero.view.HeroMoneyDialogView;
import com.lorlevo.view.LoadingView;

public class HeroLoyaltySendDialog extends HeroMoneyDialogView {

    final HeroLoyaltyDialogView loyaltyView;
    final String message;

    public HeroLoyaltySendDialog(HeroLoyaltyDialogView dialog, int costCopper, int costGold, String string) {
        super(costCopper, costGold);
        loyaltyView = dialog;
        message = string;
    }

    @Override
    public String getDescription(HeroMoneyDialogView moneyDialog) {
        return message;
    }

    @Override
    protected void onCopperUsed(HeroMoneyDialogView moneyDialog) {
        getViewManager().close(moneyDialog);
        getViewManager().push(new LoadingView());
        // The count is read when the button is pressed. It is the same value
        // HeroLoyaltyResultHandler later puts into ${num}, as long as the selection does not
        // change in between.
        GameMIDlet.getInstance().getClient().sendLoyaltyRaise(HeroLoyaltyDialogView.getHero(loyaltyView).getCityId(),  HeroLoyaltyDialogView.getHero(loyaltyView).getId(), HeroLoyaltyDialogView.getSelectedCount(loyaltyView), false);
    }

    @Override
    protected void onGoldUsed(HeroMoneyDialogView moneyDialog) {
        getViewManager().close(moneyDialog);
        getViewManager().push(new LoadingView());
        GameMIDlet.getInstance().getClient().sendLoyaltyRaise(HeroLoyaltyDialogView.getHero(loyaltyView).getCityId(),  HeroLoyaltyDialogView.getHero(loyaltyView).getId(), HeroLoyaltyDialogView.getSelectedCount(loyaltyView), true);
    }
}
