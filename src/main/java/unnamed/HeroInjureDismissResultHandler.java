/*
 * Handles the result of dismissing injured troops from a HeroInjureDismissDialogView. The top view
 * is always closed first. On success one more view is closed, and the result text is shown with
 * ${troop} and ${count} replaced by the dialog's troop name and count. On failure the server's
 * error message is shown.
 */
package unnamed;

import com.lorlevo.hero.view.HeroInjureDismissDialogView;
import com.lorlevo.view.InfoDialogView;

public class HeroInjureDismissResultHandler extends EventListener {

    final HeroInjureDismissDialogView dismissView;

    public HeroInjureDismissResultHandler(HeroInjureDismissDialogView heroInjureDismissDialogView) {
        dismissView = heroInjureDismissDialogView;
    }

    @Override
    public void onInjureDismissResult(ChatMessage chatMessage) {
        dismissView.getViewManager().close(dismissView.getViewManager().getCurrent());
        if (chatMessage.get_ok() == 1) {
            // On success the second close removes the view below the loading view, so the result
            // dialog is left in its place.
            dismissView.getViewManager().close(dismissView.getViewManager().getCurrent());
            String string = HeroInjureDismissDialogView.getResultText(dismissView);
            string = StringUtil.replace(string, "${troop}", HeroInjureDismissDialogView.getTroopName(dismissView));
            string = StringUtil.replace(string, "${count}", String.valueOf(HeroInjureDismissDialogView.getCount(dismissView)));
            dismissView.getViewManager().push(new InfoDialogView(string));
        } else {
            dismissView.getViewManager().push(new InfoDialogView(chatMessage.get_errorMsg()));
        }
    }
}
