/*
 * Item picker for demolishing a building outright: choosing an item unwinds to FieldView, pushes a
 * loading view and sends demolishAll with the cell, building id and item id.
 */
package unnamed;

import com.lorlevo.GameMIDlet;
import com.lorlevo.building.view.DeleteView;
import com.lorlevo.building.view.FieldView;
import com.lorlevo.item.view.ItemListView;
import com.lorlevo.view.LoadingView;

/**
 * Demolishes a building all at once with an item: the player picks the item from the list, the
 * field view comes back to the top and the request is sent.
 */
public class DemoteAction extends ItemListView {
	private final DeleteView view;

	public DemoteAction(DeleteView view, ItemDef[] items) {
		super(items);
		this.view = view;
	}

	@Override
	public void onItemSelected(ItemDef item) {
		// This list and every other view above FieldView are popped before the loading view goes
		// on.
		getViewManager().popTo(FieldView.class);
		getViewManager().push(new LoadingView());
		GameMIDlet.getInstance().getClient().demolishAll(DeleteView.getCellIndex(view),
				DeleteView.getBuildingInfo(view).getId(), item.getId());
	}
}
