/*
 * Confirmation for decomposing equipment, either one selected item or everything.
 */
package unnamed;

import com.lorlevo.GameMIDlet;
import com.lorlevo.equip.view.EquipDecomposeListView;
import com.lorlevo.view.ConfirmDialogView;
import com.lorlevo.view.LoadingView;

public class EquipDecomposeConfirmHandler extends ConfirmAction
{

	final EquipDecomposeListView view;

	final boolean selectAll;

	public EquipDecomposeConfirmHandler(final EquipDecomposeListView view,
			final boolean selectAll) {
		this.view = view;
		this.selectAll = selectAll;
	}

	@Override
	public String getMessage() {
		return EquipDecomposeListView.getConfirmText(this.view);
	}

	@Override
	public void onConfirm(final ConfirmDialogView component) {
		// Both branches push the loading view first. decomposeAll sends no ids, while the single
		// case sends the id of the view's selected equipment, which must be set when the user
		// confirms.
		if (this.selectAll) {
			this.view.getViewStack().push(new LoadingView());
			GameMIDlet.getInstance().getConnection().decomposeAll();
		} else {
			this.view.getViewStack().push(new LoadingView());
			GameMIDlet.getInstance().getConnection()
					.decompose(EquipDecomposeListView.getSelectedEquip(this.view).getId());
		}
	}
}
