/*
 * Holds the second map's view and supplies its exit dialog: the dialog reads getConfirmText for
 * the question and calls onConfirm when the player agrees.
 */
package unnamed;

import com.lorlevo.GameMIDlet;
import com.lorlevo.map.view.SecMapView;
import com.lorlevo.view.ConfirmDialogView;
import com.lorlevo.view.LoadingView;

/**
 * The second map's exit question (封地): asks with the exit text and, on confirm, shows a
 * LoadingView and asks the server to leave; SecMapViewHandler.onFieldConfirm takes the answer.
 */
public class SecMapExitConfirm extends ConfirmAction {
	/**
	 * The map view that supplies the exit text and whose navigator receives the loading view.
	 */
	final SecMapView view;

	public SecMapExitConfirm(SecMapView view) {
		this.view = view;
	}

	@Override
	public String getConfirmText() {
		return SecMapView.getExitText(view);
	}

	@Override
	public void onConfirm(ConfirmDialogView dialog) {
		view.getNavigator().push(new LoadingView());
		GameMIDlet.getInstance().getClient().leaveSecMap();
	}
}
