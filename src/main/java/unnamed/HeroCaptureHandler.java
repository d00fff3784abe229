/*
 * Event listener for the hero capture screen. Capture-confirm and recruit replies close the
 * loading view stored on the capture view and, on success, reload the heroes and refresh the
 * capture panel before a result dialog is shown. Hero-change events for the selected unit keep the
 * view's hero list and row-view list in step, entry for entry, so that the same index refers to
 * the same hero in both.
 */
package unnamed;

import com.lorlevo.hero.view.HeroCaptureView;
import com.lorlevo.view.InfoDialogView;

public class HeroCaptureHandler extends EventListener {

	final HeroCaptureView view;
	
	public HeroCaptureHandler(final HeroCaptureView view) {
		this.view = view;
	}
	
	@Override
	public void onCaptureConfirmed(ChatMessage msg) {
		// Closes the loading view pushed by CaptureConfirmDialog, whatever the outcome.
		view.getNavigator().close(HeroCaptureView.getLoadingView(view));
		if (msg.get_ok() == 1) {
			HeroCaptureView.reloadHeroes(view);
			HeroCaptureView.refreshCapturePanel(view);
			view.getNavigator().push(
					new InfoDialogView(HeroCaptureView.getSuccessText(view)));
		} else {
			view.getNavigator().push(
					new InfoDialogView(msg.get_errorMsg()));
		}
	}
	
	@Override
	public void onHeroRecruited(BoolPairResponse msg) {
		view.getNavigator().close(HeroCaptureView.getLoadingView(view));
		// An ok reply does not say the hero joined: the flags choose the message, with team full
		// checked before not enough money, and with neither flag set the capture-fail text is
		// shown.
		if (msg.get_ok() == 1) {
			HeroCaptureView.reloadHeroes(view);
			HeroCaptureView.refreshCapturePanel(view);
			if (msg.isTeamFull()) {
				view.getNavigator().push(
						new InfoDialogView(HeroCaptureView.getFullTeamText(view)));
			} else if (msg.isNotEnoughMoney()) {
				view.getNavigator().push(
						new InfoDialogView(HeroCaptureView.getNotEnoughMoneyText(view)));
			} else {
				view.getNavigator().push(
						new InfoDialogView(HeroCaptureView.getCaptureFailText(view)));
			}
		} else {
			view.getNavigator().push(
					new InfoDialogView(msg.get_errorMsg()));
		}
	}

	@Override
	public void onHeroChanged(HeroChangeMessage msg) {
		// Events for other units are ignored; this needs a selected entry to exist.
		if (msg.getUnitId() == HeroCaptureView.getSelectedEntry(view).getUnit()
				.getId()) {
			// -1 means not found; each search loop stops as soon as index is set, so the first
			// hero with a matching id wins.
			int index = -1;
			// 1: hero added, 2: hero updated, 3: hero removed
			switch (msg.getChangeType()) {
			case 1:
				// Only heroes in state 5 are listed; a row view is loaded and appended as well, so
				// both lists grow together.
				if (msg.getHero().getState() == 5) {
					HeroCaptureView.getHeroes(view).addElement(msg.getHero());
					HeroCaptureRowView rowView = new HeroCaptureRowView(msg
							.getHero());
					rowView.load(HeroCaptureView.getRowTable(view), HeroCaptureView.getLayoutInfo(view).getRowY(), HeroCaptureView
							.getResourceContext(view));
					HeroCaptureView.getRowViews(view).addElement(rowView);
				}
				break;
			case 2:
				for (int i = 0; index == -1
						&& i < HeroCaptureView.getHeroes(view).size(); i++) {
					index = ((Hero) HeroCaptureView.getHeroes(view).elementAt(i))
							.getId() == msg.getHero().getId() ? i : index;
				}
				if (index != -1) {
					// An update that takes the hero out of state 5 removes it from both lists;
					// otherwise the hero is replaced in both lists and becomes the view's current
					// hero.
					if (msg.getHero().getState() != 5) {
						HeroCaptureView.getHeroes(view).removeElementAt(index);
						HeroCaptureView.getRowViews(view).removeElementAt(index);
					} else {
						HeroCaptureView.getHeroes(view)
								.setElementAt(msg.getHero(), index);
						((HeroCaptureRowView) HeroCaptureView.getRowViews(view)
								.elementAt(index)).setHero(msg.getHero());
						HeroCaptureView.setHero(view,msg.getHero());
					}
				}
				break;
			case 3:
				for (int i = 0; index == -1
						&& i < HeroCaptureView.getHeroes(view).size(); i++) {
					index = ((Hero) HeroCaptureView.getHeroes(view).elementAt(i))
							.getId() == msg.getHero().getId() ? i : index;
				}
				if (index != -1) {
					// Removing at the same index from both lists keeps them aligned.
					HeroCaptureView.getHeroes(view).removeElementAt(index);
					HeroCaptureView.getRowViews(view).removeElementAt(index);
				}
				break;
			}
		}
	}
}
