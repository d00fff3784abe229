/*
 * getInstance creates the single instance and registers it with EventBus once, so that it receives
 * onUserInfoLoaded. A successful user info stores the map name and replaces every view with a
 * FieldView of the current team. onViewShown later passes that stored name to any FieldView that
 * is shown again.
 */
package unnamed;

import com.lorlevo.GameMIDlet;
import com.lorlevo.building.view.FieldView;

/**
 * Opens the fief (FieldView of the current land) once the login's user info has come, and is
 * told when a view is on screen again after the popup over it closed. The fief shown after the
 * login's activity notice starts the welcome notice of the server the player logged in to (the
 * map name of the user info).
 */
public class ViewNotifier extends EventListener {
	private static ViewNotifier instance;

	private String serverName;

	public static ViewNotifier getInstance() {
		if (instance == null) {
			instance = new ViewNotifier();
			EventBus.getInstance().addHandler(instance);
		}
		return instance;
	}

	@Override
	public void onUserInfoLoaded(UserInfoResponse info) {
		// Any get_ok other than 1 leaves both the view stack and the stored name unchanged.
		if (info.get_ok() == 1) {
			serverName = info.getMapName();
			// After login the player lands in the fief: the current land replaces the loading view.
			ViewStack views = GameMIDlet.getInstance().getViewStack();
			views.closeAll();
			views.push(new FieldView(GameContext.getInstance().getCurrentTeam()));
		}
	}

	public void onViewShown(BaseView view) {
		// serverName is still null if no successful user info has arrived yet.
		if (view instanceof FieldView) {
			((FieldView) view).loginToServer(serverName);
		}
	}
}
