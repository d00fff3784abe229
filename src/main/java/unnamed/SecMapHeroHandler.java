/*
 * Handles hero events for the secondary map's hero selection. A message carrying heroes updates
 * the count text, reloads the list from a team and rebuilds the cells. Both result handlers close
 * the current screen and show a dialog. On success they show a back hint and refresh the buttons;
 * on failure they show the error text.
 */
package unnamed;

import com.lorlevo.map.view.SecMapHeroSelectView;
import com.lorlevo.view.InfoDialogView;

public class SecMapHeroHandler extends EventListener {

	final SecMapHeroSelectView view;

	public SecMapHeroHandler(SecMapHeroSelectView view) {
		super();
		this.view = view;
	}

	@Override
	public void onHeroSelect(final HeroChangeMessage e) { 
		if (e != null && e.getHeroes() != null) {
			SecMapHeroSelectView.updateCountText(view);
			if (SecMapHeroSelectView.isJoinMode(view)) {
				// In join mode the team is looked up by the current player's id. Otherwise it is
				// looked up by the current team's id.
				SecMapHeroSelectView.setHeroes(view, GameContext.getInstance().getTeam(GameContext.getInstance().getCurrentPlayerId()).getHeroes());
			}
			else { 
				SecMapHeroSelectView.setHeroes(view, GameContext.getInstance().getTeam(GameContext.getInstance().getCurrentTeam().getId()).getHeroes());
			}
			SecMapHeroSelectView.buildHeroCells(view);
		} 	
	}


	@Override
	public void onHeroFail(final ChatMessage e) {
		if (e.get_ok() == 1) {
			this.view.getNavigator().close(this.view.getNavigator().getCurrent());
			// The fail event shows back hint 1, while the confirm event shows hint 0.
			this.view.getNavigator().push(new InfoDialogView(SecMapHeroSelectView.getBackHints(view)[1]));
			this.view.updateButtonStates();
		}
		else {
			this.view.getNavigator().close(this.view.getNavigator().getCurrent());
			this.view.getNavigator().push(new InfoDialogView(e.get_errorMsg()));
		}	
	}

	@Override 
	public void onHeroConfirm(final ChatMessage e) {
		if (e.get_ok() == 1) {
			this.view.getNavigator().close(this.view.getNavigator().getCurrent());
			this.view.getNavigator().push(new InfoDialogView(SecMapHeroSelectView.getBackHints(view)[0]));
			this.view.updateButtonStates();
		}
		else {
			this.view.getNavigator().close(this.view.getNavigator().getCurrent());
			this.view.getNavigator().push(new InfoDialogView(e.get_errorMsg()));
		}
	}
}
