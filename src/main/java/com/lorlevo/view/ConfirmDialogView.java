/*
 * A yes/no dialog whose text and confirm behaviour come from a ConfirmAction. onEnter binds the
 * text box to the view and shows or hides the cancel button. Both buttons close the view, and
 * confirm then hands the view to the action's onConfirm.
 */
package com.lorlevo.view;

import java.util.Hashtable;

import com.brinefen.component.ButtonComponent;
import com.brinefen.component.TextFieldComponent;

import unnamed.BaseView;
import unnamed.ComponentMap;
import unnamed.ConfirmAction;
import unnamed.ListDataSource;

/**
 * Asks the action's message with confirm and cancel buttons. Confirm removes the dialog first and
 * then runs the action (which often pushes a LoadingView); cancel only removes it.
 */
public class ConfirmDialogView extends BaseView implements ListDataSource {
	private final ConfirmAction action;
	private final boolean confirmOnly;

	public ConfirmDialogView(ConfirmAction action) {
		this(action, false);
	}

	/** With confirmOnly the cancel button is hidden, so the player can only go on. */
	public ConfirmDialogView(ConfirmAction action, boolean confirmOnly) {
		super("confirm_dialog.bin");
		this.action = action;
		this.confirmOnly = confirmOnly;
	}

	public ConfirmAction getAction() {
		return action;
	}

	@Override
	protected void onEnter(ComponentMap layout, Hashtable images, int screenWidth, int screenHeight) {
		((TextFieldComponent) layout.getComponent("内容")).setDataSource(this);
		layout.getComponent("取消").setVisible(!confirmOnly);
	}

	@Override
	public String getFieldValue(TextFieldComponent field) {
		// The text is asked of the action each time, not stored in the dialog, so it follows the
		// action's own state.
		return action.getMessage();
	}

	@Override
	protected void onEvent(Object event) {
		if (!(event instanceof ButtonComponent)) {
			return;
		}
		String name = ((ButtonComponent) event).getName();
		if ("确定".equals(name)) {
			getViewManager().close(this);
			// The action receives this dialog only after the dialog has been closed.
			action.onConfirm(this);
		} else if ("取消".equals(name)) {
			getViewManager().close(this);
		}
	}
}
