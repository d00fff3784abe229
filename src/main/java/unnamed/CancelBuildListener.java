/*
 * Supplies the prompt for a cancel-construction dialog and, when the player confirms, returns to
 * the field view, shows a loading view and asks the client to cancel the build on that land.
 */
package unnamed;

import com.lorlevo.GameMIDlet;
import com.lorlevo.building.view.FieldView;
import com.lorlevo.building.view.SpeedUpView;
import com.lorlevo.view.ConfirmDialogView;
import com.lorlevo.view.LoadingView;

/**
 * Confirms cancelling a construction; on confirm the field view comes back to the top and the
 * request is sent.
 */
public class CancelBuildListener extends ConfirmAction {
	private final SpeedUpView view;

	public CancelBuildListener(SpeedUpView view) {
		this.view = view;
	}

	@Override
	public String getConfirmText() {
		return SpeedUpView.getCancelPrompt(view);
	}

	@Override
	public void onConfirm(ConfirmDialogView dialog) {
		// Returning to the field view before the push means the loading view sits directly over it
		// while the cancel request runs.
		dialog.getViewManager().popTo(FieldView.class);
		dialog.getViewManager().push(new LoadingView());
		GameMIDlet.getInstance().getClient().cancelBuild(SpeedUpView.getLandId(view),
				SpeedUpView.getBuilding(view).getId());
	}
}
