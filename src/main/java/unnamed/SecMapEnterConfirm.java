/*
 * Confirm action whose prompt text is the fief view's tipText. On confirm, it closes the fief view
 * and pushes a second-map view opened at the current land's tile.
 */
package unnamed;

import com.lorlevo.building.view.FieldView;
import com.lorlevo.map.view.SecMapView;
import com.lorlevo.view.ConfirmDialogView;

/**
 * The fief's 抢关夺宝 question: shows the 抢关夺宝 tip and, on confirm, leaves the fief for the
 * second map, placed at the land's tile.
 */
public class SecMapEnterConfirm extends ConfirmAction {
	final FieldView view;

	public SecMapEnterConfirm(FieldView view) {
		this.view = view;
	}

	@Override
	public String getConfirmText() {
		return view.tipText;
	}

	@Override
	public void onConfirm(ConfirmDialogView dialog) {
		// The land and the view stack are read before close, so the new view is built from the
		// land that was current when the player confirmed.
		MapData land = view.getCurrentLand();
		ViewStack stack = view.getViewManager();
		stack.close(view);
		SoundPlayer.getInstance().play(13);
		stack.push(new SecMapView(land, land.getLocation().getTileX(), land.getLocation().getTileY()));
	}
}
