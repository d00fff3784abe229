/*
 * Handles the server reply to a card award choice. The view on top of the award view's stack is
 * closed first. On success the selected slot of the award view is filled with the reply payload;
 * on failure the server's error text is shown in an info dialog.
 */
package unnamed;

import com.lorlevo.card.view.CardAwardView;
import com.lorlevo.view.InfoDialogView;

public class CardAwardCallback extends EventListener {
	final CardAwardView view;

	public CardAwardCallback(CardAwardView view) {
		this.view = view;
	}

	@Override
	public void onResult(ServerResponse response) {
		this.view.getViewStack().close(this.view.getViewStack().getCurrent());
		if (response.get_ok() == 1) {
			CardAwardView.getSlots(this.view)[CardAwardView
					.getSelectedIndex(this.view)].init(
					CardAwardView.getResources(this.view), CardAwardView
							.getGrid(this.view).getSelection(),
					CardAwardView.getSelectedIndex(this.view),
					response.getPayload(), this.view.current);
		} else {
			this.view.getViewStack().push(new InfoDialogView(response.get_errorMsg()));
		}

	}
}
