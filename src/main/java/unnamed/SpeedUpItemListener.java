/*
 * Turns an item choice into a speed-up request: it pushes a LoadingView, which SpeedUpHandler
 * checks for, then sends the land id, the building id and the item id.
 */
package unnamed;

import com.lorlevo.GameMIDlet;
import com.lorlevo.building.view.SpeedUpView;
import com.lorlevo.view.LoadingView;

/**
 * Told which item the player picked to speed up the construction or demolition of the speed-up
 * view's building: sends the request; SpeedUpHandler shows the answer.
 */
public class SpeedUpItemListener {
	private final SpeedUpView view;

	public SpeedUpItemListener(SpeedUpView view) {
		this.view = view;
	}

	public void onItemSelected(ItemDef item) {
		view.getViewManager().push(new LoadingView());
		GameMIDlet.getInstance().getClient().speedUpBuilding(SpeedUpView.getLandId(view),
				SpeedUpView.getBuilding(view).getId(), item.getId());
	}
}
