/*
 * Renames one fief. The name button's label is fiefName, which starts empty and is set through
 * setFiefName by the ChangeFiefNameListener given to the input dialog. Confirm covers the screen
 * with a LoadingView and sends the id and current name. responseHandler, on the bus between
 * onEnter and onExit, first removes the top view; on success it closes this view and shows the
 * success text, otherwise it shows the server's error while this view stays open for another try.
 */
package com.lorlevo.fief.view;

import com.lorlevo.GameMIDlet;
import com.lorlevo.view.InfoDialogView;
import com.lorlevo.view.LoadingView;
import com.brinefen.component.ButtonComponent;

import java.io.IOException;
import java.util.Hashtable;

import unnamed.BaseView;
import unnamed.ChangeFiefNameListener;
import unnamed.ChatMessage;
import unnamed.ComponentMap;
import unnamed.DialogFactory;
import unnamed.EventBus;
import unnamed.EventListener;
import unnamed.InputDialog;
import unnamed.LocalizedProperties;
import unnamed.TextDataSource;

/**
 * Renaming a fief: the name button opens the text input (ChangeFiefNameListener sets the name it
 * shows), confirm sends the new name, and the server's answer closes the view with a message.
 */
public class ChangeFiefNameView extends BaseView implements TextDataSource {
	private final String nameLabel = "封地名";
	private final String confirmLabel = "确定";
	private final String closeLabel = "关闭";

	private int fiefId;
	private String fiefName = "";
	private String successMsg;

	private EventListener responseHandler = new EventListener() {
		@Override
		public void onFiefRenamed(ChatMessage result) {
			// Closes whatever view is on top, which after confirm is the LoadingView, before
			// either message is shown.
			getViewManager().close(getViewManager().getCurrent());
			// Only an ok value of 1 counts as success; any other value shows get_errorMsg.
			if (result.get_ok() == 1) {
				getViewManager().close(ChangeFiefNameView.this);
				getViewManager().push(new InfoDialogView(successMsg));
			} else {
				getViewManager().push(new InfoDialogView(result.get_errorMsg()));
			}
		}
	};

	public static void setFiefName(ChangeFiefNameView view, String name) {
		view.fiefName = name;
	}

	public ChangeFiefNameView(int fiefId) {
		super("change_fief_name.bin");
		this.fiefId = fiefId;
	}

	@Override
	protected void onEnter(ComponentMap layout, Hashtable images, int width, int height) {
		EventBus.getInstance().addHandler(responseHandler);
		try {
			LocalizedProperties texts = LocalizedProperties.load(GameMIDlet.getTextPath() + "ui-city.properties", "UTF-8");
			successMsg = texts.get("change_fief_name.成功");
		} catch (IOException e) {
			e.printStackTrace();
		}
		((ButtonComponent) layout.getComponent(nameLabel)).setDataSource(this);
	}

	@Override
	public String getButtonText(ButtonComponent button) {
		// Only the name button shows fiefName; other buttons keep their own text.
		return nameLabel.equals(button.getName()) ? fiefName : button.getText();
	}

	@Override
	protected void onEvent(Object event) {
		if (event instanceof ButtonComponent) {
			String name = ((ButtonComponent) event).getName();
			if (closeLabel.equals(name)) {
				getViewManager().close(this);
			} else if (nameLabel.equals(name)) {
				InputDialog input = DialogFactory.getInputDialog();
				input.setCallback(new ChangeFiefNameListener(this));
				// The dialog opens with the current name as its starting text.
				input.show(0, 6, fiefName);
			} else if (confirmLabel.equals(name)) {
				getViewManager().push(new LoadingView());
				GameMIDlet.getInstance().getClient().renameFief(fiefId, fiefName);
			}
		}
	}

	@Override
	protected void onExit() {
		EventBus.getInstance().removeHandler(responseHandler);
	}
}
