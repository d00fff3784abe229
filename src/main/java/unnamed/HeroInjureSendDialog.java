/*
 * Payment prompt for an injure request covering a whole city. The copper and gold limits and the
 * discount flag go to HeroMoneyDialogView. Either choice closes this dialog and pushes a
 * LoadingView. It then calls sendInjureRequest with the parent view's city id and a flag that is
 * true only for gold, and sends no troop or count.
 */
package unnamed;

import com.lorlevo.GameMIDlet;
import com.lorlevo.hero.view.HeroInjureView;
import com.lorlevo.hero.view.HeroMoneyDialogView;
import com.lorlevo.view.LoadingView;

public class HeroInjureSendDialog extends HeroMoneyDialogView{

    final HeroInjureView injureView;
    final String message;
    
    public HeroInjureSendDialog(HeroInjureView heroInjureView,
            int maxCopper, int maxGold, boolean showDiscount, String string) {
        super(maxCopper, maxGold, showDiscount);
        this.injureView = heroInjureView;
        this.message = string;
    }

    @Override
    public String getDescription(HeroMoneyDialogView dialogView) {
        return message;
    }

    @Override
    protected void onCopperUsed(HeroMoneyDialogView moneyDialog) {
        getViewManager().close(moneyDialog);
        getViewManager().push(new LoadingView());
        GameMIDlet.getInstance().getClient().sendInjureRequest( injureView.parent.getCity().getId(), false);
    }

    @Override
    protected void onGoldUsed(HeroMoneyDialogView moneyDialog) {
        getViewManager().close(moneyDialog);
        getViewManager().push(new LoadingView());
        GameMIDlet.getInstance().getClient().sendInjureRequest( injureView.parent.getCity().getId(), true);
    }

}
