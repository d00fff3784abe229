/*
 * Shows a fixed message in the layout's text box until the close button is pressed; subclasses can
 * pass another layout through the protected constructor.
 */
package com.lorlevo.view;

import java.util.Hashtable;

import com.brinefen.component.ButtonComponent;
import com.brinefen.component.TextFieldComponent;

import unnamed.BaseView;
import unnamed.ComponentMap;
import unnamed.ListDataSource;

/** A message with a close button; the button removes the dialog. */
public class InfoDialogView extends BaseView implements ListDataSource {
	private final String message;

	public InfoDialogView(String message) {
		this("info_dialog.bin", message);
	}

	protected InfoDialogView(String layoutFile, String message) {
		super(layoutFile);
		this.message = message;
	}

	@Override
	protected void onEnter(ComponentMap layout, Hashtable images, int screenWidth, int screenHeight) {
		((TextFieldComponent) layout.getComponent("内容")).setDataSource(this);
	}

	@Override
	public String getFieldValue(TextFieldComponent field) {
		return message;
	}

	@Override
	protected void onEvent(Object event) {
		// Other buttons and events are ignored, so the dialog leaves only through 关闭.
		if (event instanceof ButtonComponent && "关闭".equals(((ButtonComponent) event).getName())) {
			getViewManager().close(this);
		}
	}
}
