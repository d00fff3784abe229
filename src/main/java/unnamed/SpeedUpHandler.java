/*
 * Acts only while a LoadingView is on top of the stack, so a reply that arrives once the waiting
 * view is gone changes nothing.
 */
package unnamed;

import com.lorlevo.building.view.FieldView;
import com.lorlevo.building.view.SpeedUpView;
import com.lorlevo.view.InfoDialogView;
import com.lorlevo.view.LoadingView;

/**
 * SpeedUpView's listener for the answer to a speed-up with an item. On success the land is shown
 * again as the server now sends it, with the speed-up text, or the finished text once the work is
 * done; any other result shows its error text.
 */
public class SpeedUpHandler extends EventListener {

	final SpeedUpView view;

	public SpeedUpHandler(SpeedUpView view) {
		this.view = view;
	}

	@Override
	public void onSpeedUpResult(ChatMessage message) {
		ViewStack views = view.getViewManager();
		if (!(views.getCurrent() instanceof LoadingView)) {
			return;
		}
		views.close(views.getCurrent());
		// Any value other than 1 counts as a failure.
		if (message.get_ok() != 1) {
			views.push(new InfoDialogView(message.get_errorMsg()));
			return;
		}
		// Teams are refreshed first so that getTeam returns the land as the server now sends it.
		GameContext.getInstance().refreshTeams();
		MapData land = GameContext.getInstance().getTeam(SpeedUpView.getLandId(view));
		BuildingData[] buildings = land.getBuildings();
		// Replaces the view's building with the refreshed copy that has the same id; if none
		// matches, the old copy stays.
		for (int i = 0; i < buildings.length; i++) {
			if (buildings[i].getId() == SpeedUpView.getBuilding(view).getId()) {
				SpeedUpView.setBuilding(view, buildings[i]);
			}
		}
		// A building state of 0 picks the completed text; any other state gives the speed-up text.
		String text = SpeedUpView.getBuilding(view).getState() == 0 ? SpeedUpView.getCompletedText(view)
				: SpeedUpView.getSpeedupSuccess(view);
		SpeedUpView.setMessage(view, text);
		// The whole stack is rebuilt as the land view with the dialog above it.
		views.closeAll();
		views.push(new FieldView(land));
		views.push(new InfoDialogView(text));
	}
}
