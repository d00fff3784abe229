/*
 * Handles the reply to a hero position change. On success it saves any non-empty input text for
 * the current team in GameContext, closes the views on top, also closes a HeroManageView if one is
 * then current, and navigates to the current team's map. On failure it shows the error message in
 * a dialog.
 */
package unnamed;

import com.lorlevo.hero.view.HeroAdjustPositionView;
import com.lorlevo.hero.view.HeroManageView;
import com.lorlevo.view.InfoDialogView;

public class HeroAdjustPositionHandler extends EventListener {

	final HeroAdjustPositionView view;
	
	public HeroAdjustPositionHandler(final HeroAdjustPositionView view) {
		this.view = view;
	}
	
	@Override
	public void onHeroPositionAdjusted(ChatMessage msg) {
		// Closes whatever view is on top when the reply arrives, before success or failure is
		// checked.
		view.getNavigator().close(view.getNavigator().getCurrent());
		if (msg.get_ok() == 1) {
			if (HeroAdjustPositionView.getInputText(view) != null
					&& !"".equals(HeroAdjustPositionView.getInputText(view))) {
				GameContext.getInstance().setAdjustText(
						GameContext.getInstance().getCurrentId(),
						HeroAdjustPositionView.getInputText(view));
			}
			// A second close on success removes the next view; the check below then drops a
			// HeroManageView if one is exposed.
			view.getNavigator().close(view.getNavigator().getCurrent());
			if (view.getNavigator().getCurrent() instanceof HeroManageView) {
				view.getNavigator().close(view.getNavigator().getCurrent());
			}
			MapData mapData = GameContext.getInstance()
					.getTeam(GameContext.getInstance().getCurrentId());
			Navigator.getInstance().navigate(mapData, view.getNavigator(), 0);
		} else {
			view.getNavigator().push(
					new InfoDialogView(msg.get_errorMsg()));
		}
	}
}
