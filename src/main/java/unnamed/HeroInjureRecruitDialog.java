/*
 * Payment prompt for a request about the selected injured troop. The copper and gold limits and
 * the discount flag go to HeroMoneyDialogView. Either choice closes this dialog and pushes a
 * LoadingView. It then calls sendInjureTroopRequest with the parent view's city id, the selected
 * troop's template id, the selected count, and a flag that is true only for gold.
 */
package unnamed;

import com.lorlevo.GameMIDlet;
import com.lorlevo.hero.view.HeroInjureView;
import com.lorlevo.hero.view.HeroMoneyDialogView;
import com.lorlevo.view.LoadingView;

public class HeroInjureRecruitDialog extends HeroMoneyDialogView {
    final HeroInjureView injureView;
    final String message;

    public HeroInjureRecruitDialog(HeroInjureView heroInjureView, int maxCopper, int maxGold, boolean showDiscount, String message) {
        super(maxCopper, maxGold, showDiscount);
        injureView = heroInjureView;
        this.message = message;
    }

    @Override
    public String getDescription(HeroMoneyDialogView dialogView) {
        return message;
    }

    @Override
    protected void onCopperUsed(HeroMoneyDialogView moneyDialog) {
        getViewManager().close(moneyDialog);
        getViewManager().push(new LoadingView());
        // The troop and count are read when the button is pressed, so they reflect the latest
        // value given to setSelectedCount.
        GameMIDlet.getInstance().getClient().sendInjureTroopRequest( injureView.parent.getCity().getId(),  HeroInjureView.getSelectedTroop(injureView).getTemplateId(), HeroInjureView.getSelectedCount(injureView), false);
    }

    @Override
    protected void onGoldUsed(HeroMoneyDialogView moneyDialog) {
        getViewManager().close(moneyDialog);
        getViewManager().push(new LoadingView());
        GameMIDlet.getInstance().getClient().sendInjureTroopRequest( injureView.parent.getCity().getId(),  HeroInjureView.getSelectedTroop(injureView).getTemplateId(), HeroInjureView.getSelectedCount(injureView), true);
    }
}
