/*
 * Builds the dialog text from a server reply's error message. On confirm it pushes a loading view
 * and sends the add-queue request for the id of the view's land.
 */
package unnamed;

import com.lorlevo.GameMIDlet;
import com.lorlevo.building.view.FieldView;
import com.lorlevo.view.ConfirmDialogView;
import com.lorlevo.view.LoadingView;

/**
 * The question the server asks with result code 30 (the land's building queue is full): on
 * confirm one more queue slot is bought for the land.
 */
public class FieldConfirmCallback extends ConfirmAction {
	private final FieldView view;
	private final ChatMessage message;

	public FieldConfirmCallback(FieldView view, ChatMessage message) {
		this.view = view;
		this.message = message;
	}

	@Override
	public String getConfirmText() {
		return message.get_errorMsg();
	}

	@Override
	public void onConfirm(ConfirmDialogView dialog) {
		// Pushed before sending, because FieldEventHandler only handles a reply while a
		// LoadingView is on top.
		view.getViewManager().push(new LoadingView());
		GameMIDlet.getInstance().getClient().addBuildQueue(FieldView.getLand(view).getId());
	}
}
