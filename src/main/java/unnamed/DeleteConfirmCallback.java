/*
 * Confirm action for demolishing one level: its text comes from DeleteView, and confirming unwinds
 * to FieldView, shows a loading view and sends the demolish request.
 */
package unnamed;

import com.lorlevo.GameMIDlet;
import com.lorlevo.building.view.DeleteView;
import com.lorlevo.building.view.FieldView;
import com.lorlevo.view.ConfirmDialogView;
import com.lorlevo.view.LoadingView;

/**
 * Confirms demolishing a building by one level; on confirm the field view comes back to the top
 * and the request is sent.
 */
public class DeleteConfirmCallback extends ConfirmAction {
	private final DeleteView view;

	public DeleteConfirmCallback(DeleteView view) {
		this.view = view;
	}

	@Override
	public String getConfirmText() {
		return DeleteView.getConfirmMessage(view);
	}

	@Override
	public void onConfirm(ConfirmDialogView dialog) {
		// Popping first removes the views above the field view, the delete view among them, so the
		// loading view sits directly on it.
		view.getViewManager().popTo(FieldView.class);
		view.getViewManager().push(new LoadingView());
		// The cell index and building id both come from the delete view this action was built
		// with.
		GameMIDlet.getInstance().getClient().demolishBuilding(DeleteView.getCellIndex(view),
				DeleteView.getBuildingInfo(view).getId());
	}
}
