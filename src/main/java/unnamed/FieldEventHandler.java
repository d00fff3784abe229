/*
 * The upgrade, demolish and queue answers all go through showResult and differ only in the success
 * text, which is none for an upgrade. showResult closes the loading view, then either passes a
 * failure to FieldView.showResult or rebuilds the stack around a fresh FieldView for the same land
 * id.
 */
package unnamed;

import com.lorlevo.building.view.FieldView;
import com.lorlevo.view.InfoDialogView;
import com.lorlevo.view.LoadingView;

/**
 * FieldView's listener for the answers to its building requests (upgrade, cancel, demolish, add a
 * queue slot). It takes only an answer the player waits for (a LoadingView on top): on success the
 * land is shown again as the server now sends it, with the success text if there is one; any other
 * result goes to FieldView.showResult.
 */
public class FieldEventHandler extends EventListener {

	final FieldView view;

	public FieldEventHandler(FieldView view) {
		this.view = view;
	}

	@Override
	public void onUpgradeResult(ChatMessage message) {
		showResult(message, null);
	}

	@Override
	public void onDemolishResult(ChatMessage message) {
		showResult(message, FieldView.getDemolishSuccessMsg(view));
	}

	@Override
	public void onQueueResult(ChatMessage message) {
		showResult(message, FieldView.getAddSuccessMsg(view));
	}

	private void showResult(ChatMessage message, String successText) {
		ViewStack views = view.getViewManager();
		// Without a LoadingView on top the reply is ignored, so an answer nobody waits for never
		// closes some other view.
		if (!(views.getCurrent() instanceof LoadingView)) {
			return;
		}
		views.close(views.getCurrent());
		if (message.get_ok() != 1) {
			FieldView.showResult(view, message);
			return;
		}
		// The refresh comes first, so the new FieldView reads the updated team for the land id.
		GameContext.getInstance().refreshTeams();
		views.closeAll();
		views.push(new FieldView(GameContext.getInstance().getTeam(FieldView.getLand(view).getId())));
		if (successText != null) {
			views.push(new InfoDialogView(successText));
		}
	}
}
