/*
 * Lets the player type a new name for a hero and sends it to the server. onEnter registers the
 * event handler, reads the success and empty-name texts, and makes the view the text source of the
 * name button; onExit unregisters the handler. The input dialog reports to a HeroRenameCallback
 * that holds this view, and the static setNewName lets code outside the class store the typed
 * name. Confirm either warns about an empty name or shows the loading box and sends the rename.
 */
package com.lorlevo.hero.view;

import com.lorlevo.GameMIDlet;
import com.lorlevo.view.InfoDialogView;
import com.lorlevo.view.LoadingView;
import com.brinefen.component.ButtonComponent;

import java.io.IOException;
import java.util.Hashtable;

import unnamed.BaseView;
import unnamed.ComponentListener;
import unnamed.ComponentMap;
import unnamed.DialogFactory;
import unnamed.EventBus;
import unnamed.EventListener;
import unnamed.Hero;
import unnamed.HeroRenameCallback;
import unnamed.HeroRenameViewListener;
import unnamed.InputDialog;
import unnamed.LocalizedProperties;
import unnamed.StringUtil;

/**
 * Renames a hero: the name button opens the text input, confirm sends the new name.
 */
public class HeroRenameView extends BaseView implements ComponentListener {
	private final Hero hero;
	private final EventListener handler = new HeroRenameViewListener(this);
	private String newName;
	private String successText;
	private String emptyText;

	public HeroRenameView(Hero hero) {
		super("hero_rename.bin");
		this.hero = hero;
	}

	/**
	 * Static, taking the view, so code outside the class can set the private field.
	 */
	public static void setNewName(HeroRenameView view, String name) {
		view.newName = name;
	}

	public static String getSuccessMessage(HeroRenameView view) {
		return StringUtil.replace(view.successText, "${name}", view.newName);
	}

	@Override
	protected void onEnter(ComponentMap layout, Hashtable images, int screenWidth, int screenHeight) {
		EventBus.getInstance().addHandler(handler);
		try {
			LocalizedProperties properties = LocalizedProperties.load(GameMIDlet.getResourcePath() + "ui-hero.properties", "utf-8");
			successText = properties.getProperty("hero_rename.成功");
			emptyText = properties.getProperty("hero_rename.名字为空");
		} catch (IOException e) {
			e.printStackTrace();
		}
		((ButtonComponent) layout.getComponent("名字")).setDataSource(this);
	}

	@Override
	protected void onExit() {
		EventBus.getInstance().removeHandler(handler);
	}

	/** The name button shows the name typed so far, or the hero's name. */
	@Override
	public String getButtonText(ButtonComponent button) {
		return newName != null ? newName : hero.getName();
	}

	@Override
	protected void onEvent(Object event) {
		if (!(event instanceof ButtonComponent)) {
			return;
		}
		String name = ((ButtonComponent) event).getName();
		if ("关闭".equals(name)) {
			getViewManager().close(this);
		} else if ("名字".equals(name)) {
			InputDialog input = DialogFactory.getInputDialog();
			input.setCallback(new HeroRenameCallback(this));
			// The dialog opens on the name typed so far, or on the hero's current name.
			input.show(0, 8, newName != null ? newName : hero.getName());
		} else if ("确定".equals(name)) {
			// Until a name comes back newName is null, so confirming at once shows the empty-name
			// dialog even though the button shows the hero's name.
			if (newName == null || newName.length() == 0) {
				getViewManager().push(new InfoDialogView(emptyText));
			} else {
				// The loading box is pushed before the request goes out, so it is on top when the
				// answer comes.
				getViewManager().push(new LoadingView());
				GameMIDlet.getInstance().getClient().renameHero(hero.getCityId(), hero.getId(), newName);
			}
		}
	}
}
