/*
 * Handles the result of raising a hero's loyalty for a HeroLoyaltyDialogView. The top view is
 * always closed first. On success one more view is closed, and the success text is shown with
 * ${num} replaced by the dialog's selected count. On failure the server's error message is shown.
 */
package unnamed;

import com.lorlevo.hero.view.HeroLoyaltyDialogView;
import com.lorlevo.view.InfoDialogView;

public class HeroLoyaltyResultHandler extends EventListener {

    final HeroLoyaltyDialogView loyaltyView;

    public HeroLoyaltyResultHandler(HeroLoyaltyDialogView heroLoyaltyDialogView) {
        loyaltyView = heroLoyaltyDialogView;
    }

    @Override
    public void onLoyaltyResult(ChatMessage chatMessage) {
        loyaltyView.getViewManager().close(loyaltyView.getViewManager().getCurrent());
        if (chatMessage.get_ok() == 1) {
            loyaltyView.getViewManager().close(loyaltyView.getViewManager().getCurrent());
            String text = HeroLoyaltyDialogView.getSuccessText(loyaltyView);
            text = StringUtil.replace(text, "${num}", String.valueOf(HeroLoyaltyDialogView.getSelectedCount(loyaltyView)));
            loyaltyView.getViewManager().push(new InfoDialogView(text));
        } else {
            loyaltyView.getViewManager().push(new InfoDialogView(chatMessage.get_errorMsg()));
        }
    }
}
