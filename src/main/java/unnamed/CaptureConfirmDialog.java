/*
 * Confirms a hero capture: it shows the given message and, on confirm, pushes a new loading view
 * and asks the game service to confirm recruiting the capture view's target hero with its selected
 * unit; HeroCaptureHandler later closes that same loading view by reading it back from the capture
 * view.
 */
package unnamed;

import com.lorlevo.GameMIDlet;
import com.lorlevo.hero.view.HeroCaptureView;
import com.lorlevo.view.ConfirmDialogView;
import com.lorlevo.view.LoadingView;

public class CaptureConfirmDialog extends ConfirmAction {

	final HeroCaptureView view;
	final String message;
	
	public CaptureConfirmDialog(final HeroCaptureView view, final String message) {
		this.view = view;
		this.message = message;
	}

	@Override
	public String getMessage() {
		return message;
	}
	
	@Override
	public void onConfirm(ConfirmDialogView dialog) {
		// The loading view is stored on the capture view before it is pushed, so the response
		// handler can close exactly this instance.
		HeroCaptureView.setLoadingView(view, new LoadingView());
		view.getNavigator().push(HeroCaptureView.getLoadingView(view));
		GameMIDlet.getGame().getService().recruitHeroConfirmed(HeroCaptureView.getSelectedEntry(view).getUnit().getId(), HeroCaptureView.getTargetHero(view).getId());
	}
}
