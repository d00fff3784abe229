/*
 * Keeps a HeroInjureView in step with server events. Injure updates are applied only for the city
 * currently being viewed. Batch, single-troop and action results close the pending top view, then
 * either refresh the view and show a success text or show the server's error message. A dismiss
 * result only triggers a reload on success.
 */
package unnamed;

import com.lorlevo.hero.view.HeroInjureView;
import com.lorlevo.view.InfoDialogView;

public class HeroInjureResponseHandler extends EventListener {

    final HeroInjureView injureView;

    public HeroInjureResponseHandler(HeroInjureView heroInjureView) {
        super();
        this.injureView = heroInjureView;
    }
    
    @Override
    public void onInjureUpdate(InjureUpdateMessage injureUpdate) {
        // With ViewModeState enabled, the city id comes from GameContext's current team; otherwise
        // it comes from the parent's city. An update for any other city id is dropped.
        int cityId = ViewModeState.getInstance().isEnabled() ? GameContext.getInstance().getCurrentTeam().getId() : injureView.parent.getCity().getId();

        if (cityId == injureUpdate.getCityId()) {
            injureView.updateInjured(injureUpdate.getInjured());
        }
    }

    @Override
    public void onInjureBatchResult(ChatMessage chatMessage) {
        injureView.getViewManager().close(injureView.getViewManager().getCurrent());
        if (chatMessage.get_ok() == 1) {
            // The view is reloaded and its list refreshed before every HeroInjureView is closed,
            // and the summary dialog is then pushed on top of what remains.
            injureView.reload();
            HeroInjureView.refreshList(injureView);
            injureView.getViewManager().closeViewsOf(HeroInjureView.class);
            injureView.getViewManager().push(new InfoDialogView(HeroInjureView.getBatchResultText(injureView)));
        } else {
            injureView.getViewManager().push(new InfoDialogView(chatMessage.get_errorMsg()));
        }
    }

    @Override
    public void onInjureTroopResult(ChatMessage chatMessage) {
        injureView.getViewManager().close(injureView.getViewManager().getCurrent());
        if (chatMessage.get_ok() != 1) {
            injureView.getViewManager().push(new InfoDialogView(chatMessage.get_errorMsg()));
        } else {
            injureView.reload();
            HeroInjureView.refreshList(injureView);
            injureView.getViewManager().closeViewsOf(HeroInjureView.class);
            String text = HeroInjureView.getTroopResultText(injureView);
            // Placeholders are filled from the current selection, so a selected count of 30 turns
            // ${count} into 30.
            text = StringUtil.replace(text, "${count}", String.valueOf(HeroInjureView.getSelectedCount(injureView)));
            text = StringUtil.replace(text, "${troop}", HeroInjureView.getTroopName(injureView));
            injureView.getViewManager().push(new InfoDialogView(text));
        }
    }

    @Override
    public void onInjureDismissResult(ChatMessage chatMessage) {
        // A failed dismiss is ignored here: no view is closed and no dialog is shown.
        if (chatMessage.get_ok() == 1) {
            injureView.reload();
            return;
        }
    }

    @Override
    public void onInjureActionResult(ChatMessage chatMessage) {
        injureView.getViewManager().close(injureView.getViewManager().getCurrent());
        if (chatMessage.get_ok() == 1) {
            // Unlike the batch and troop results, this refreshes the list without a reload and
            // keeps the injure view open.
            HeroInjureView.refreshList(injureView);
            injureView.getViewManager().push(new InfoDialogView(HeroInjureView.getResultText(injureView)));
        } else {
            injureView.getViewManager().push(new InfoDialogView(chatMessage.get_errorMsg()));
        }
    }
}
