/*
 * Lets the player pay copper or gold to capture a hero. Either choice closes this dialog, pushes a
 * new loading view stored on the capture view, and sends a recruit request for the selected unit
 * and the target hero. The two paths differ only in the last argument: false for copper, true for
 * gold. The description text is fixed at construction.
 */
package unnamed;

import com.lorlevo.GameMIDlet;
import com.lorlevo.hero.view.HeroCaptureView;
import com.lorlevo.hero.view.HeroMoneyDialogView;
import com.lorlevo.view.LoadingView;

public class CaptureMoneyDialog extends HeroMoneyDialogView {

	final HeroCaptureView captureView;
	final String description;
	
	public CaptureMoneyDialog(final HeroCaptureView captureView, final int copper, final int gold, final String description) {
		super(copper, gold);
		this.captureView = captureView;
		this.description = description;
	}

	@Override
	protected void onCopperUsed(HeroMoneyDialogView dialog) {
		// Closing the dialog first leaves the loading view on top, and the loading view is stored
		// on the capture view so the response handler can close it.
		getNavigator().close(dialog);
		HeroCaptureView.setLoadingView(captureView, new LoadingView());
		getNavigator().push(HeroCaptureView.getLoadingView(captureView));
		GameMIDlet.getGame().getService().recruitHero(
				HeroCaptureView.getSelectedEntry(captureView).getUnit().getId(),
				HeroCaptureView.getTargetHero(captureView).getId(),
				false);
	}
	
	@Override
	protected void onGoldUsed(HeroMoneyDialogView dialog) {
		getNavigator().close(dialog);
		HeroCaptureView.setLoadingView(captureView, new LoadingView());
		getNavigator().push(HeroCaptureView.getLoadingView(captureView));
		GameMIDlet.getGame().getService().recruitHero(
				HeroCaptureView.getSelectedEntry(captureView).getUnit().getId(),
				HeroCaptureView.getTargetHero(captureView).getId(),
				true);
	}
	
	@Override
	public String getDescription(HeroMoneyDialogView dialog) {
		return description;
	}
}
