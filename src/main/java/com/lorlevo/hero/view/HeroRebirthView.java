/*
 * Shows what a hero's rebirth takes and sends the rebirth once it is confirmed. onEnter registers
 * the event handler and reads the message templates from ui-hero.properties. It then fills two row
 * vectors: one HeroRebirthItem per needed item, and one RebirthNeedHeroItem per other hero of the
 * hero's land; onExit unregisters the handler. The view feeds both lists, picking the vector by
 * the list's name, and keeps the name typed in the input dialog for the static accessors and the
 * confirm action.
 */
package com.lorlevo.hero.view;

import com.lorlevo.GameMIDlet;
import com.lorlevo.view.ConfirmDialogView;
import com.brinefen.component.ButtonComponent;
import com.brinefen.component.ListComponent;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

import unnamed.BaseView;
import unnamed.ComponentMap;
import unnamed.Credit;
import unnamed.DialogFactory;
import unnamed.EventBus;
import unnamed.EventListener;
import unnamed.GameContext;
import unnamed.Graphics;
import unnamed.Hero;
import unnamed.HeroRebirthItem;
import unnamed.HeroRebirthViewListener;
import unnamed.InputDialog;
import unnamed.ListEvent;
import unnamed.ListModel;
import unnamed.LocalizedProperties;
import unnamed.MapData;
import unnamed.RebirthConfirmAction;
import unnamed.RebirthNeedHeroItem;
import unnamed.ResourceContext;
import unnamed.StringUtil;
import unnamed.TextInputListener;

/**
 * Rebirth of a hero: the items it takes (owned against needed), the other heroes of its land, and
 * an optional new name; confirm sends the rebirth.
 */
public class HeroRebirthView extends BaseView implements ListModel, ResourceContext, TextInputListener {
	private final Hero hero;
	private final EventListener handler = new HeroRebirthViewListener(this);
	private final Vector itemRows = new Vector();
	private final Vector heroRows = new Vector();
	/**
	 * Null until the input dialog returns text; getSuccessMessage treats an empty string the same
	 * as null.
	 */
	private String newName;
	private String confirmText;
	private String confirmNameText;
	private String successText;

	public HeroRebirthView(Hero hero) {
		super("hero_rebirth.bin");
		this.hero = hero;
	}

	public static Hero getHero(HeroRebirthView view) {
		return view.hero;
	}

	public static String getConfirmText(HeroRebirthView view) {
		return StringUtil.replace(view.confirmText, "${name}", view.hero.getName());
	}

	public static String getConfirmTextWithName(HeroRebirthView view) {
		return StringUtil.replace(StringUtil.replace(view.confirmNameText, "${name}", view.hero.getName()), "${newname}", view.newName);
	}

	public static String getSuccessMessage(HeroRebirthView view) {
		// Example: with newName null or "" the message names the hero's current name; with "Zhao"
		// it names Zhao.
		return StringUtil.replace(view.successText, "${name}", view.newName != null && view.newName.length() > 0 ? view.newName : view.hero.getName());
	}

	@Override
	protected void onEnter(ComponentMap layout, Hashtable images, int screenWidth, int screenHeight) {
		// Paired with the removal in onExit, so the handler hears events only while the view is
		// entered.
		EventBus.getInstance().addHandler(handler);
		ListComponent items = (ListComponent) layout.getComponent("道具列表");
		ListComponent heroes = (ListComponent) layout.getComponent("将领列表");
		items.setDataSource(this);
		heroes.setDataSource(this);
		try {
			LocalizedProperties properties = LocalizedProperties.load(GameMIDlet.getResourcePath() + "ui-hero.properties", "utf-8");
			confirmText = properties.getProperty("hero_rebirth.确认");
			confirmNameText = properties.getProperty("hero_rebirth.改名确认");
			successText = properties.getProperty("hero_rebirth.成功");
			// needed items: "itemId:count,itemId:count"
			String[] needs = StringUtil.split(properties.getProperty("hero_rebirth.所需道具"), ",");
			for (int i = 0; i < needs.length; i++) {
				// A setting of 2001:3,2002:1 gives two rows, item 2001 needing 3 and item 2002
				// needing 1; a count that is not a number throws NumberFormatException, which this
				// catch does not take.
				String[] pair = StringUtil.split(needs[i], ":");
				Credit need = new Credit();
				need.setItemId(pair[0]);
				need.setCount(Integer.parseInt(pair[1]));
				HeroRebirthItem row = new HeroRebirthItem(need);
				row.loadLayout(images, items.getItemWidth(), this);
				itemRows.addElement(row);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		MapData land = GameContext.getInstance().getTeam(hero.getCityId());
		// A land not found in the game context gives no hero rows, and so does a land whose
		// getHeroes returns null.
		Hero[] all = land != null ? land.getHeroes() : new Hero[0];
		for (int i = 0; all != null && i < all.length; i++) {
			// The hero being reborn is left out, matched by id.
			if (all[i].getId() != hero.getId()) {
				RebirthNeedHeroItem row = new RebirthNeedHeroItem(all[i]);
				row.loadLayout(images, heroes.getItemWidth(), this);
				heroRows.addElement(row);
			}
		}
	}

	@Override
	protected void onExit() {
		EventBus.getInstance().removeHandler(handler);
	}

	private Vector rows(ListComponent list) {
		// Every list not named 道具列表 gets the hero rows.
		return "道具列表".equals(list.getName()) ? itemRows : heroRows;
	}

	@Override
	public int getItemCount(ListComponent list) {
		return rows(list).size();
	}

	@Override
	public void drawItem(ListComponent list, Graphics g, int i, boolean selected, int x, int y, int w, int h) {
		Object row = rows(list).elementAt(i);
		if (row instanceof HeroRebirthItem) {
			((HeroRebirthItem) row).render(g, x, y, selected);
		} else {
			((RebirthNeedHeroItem) row).render(g, x, y, selected);
		}
	}

	/** The new name typed in the input dialog. */
	@Override
	public void onTextEntered(String text) {
		newName = text;
	}

	@Override
	protected void onEvent(Object event) {
		if (event instanceof ListEvent) {
			ListEvent e = (ListEvent) event;
			// A tap on the hero list flips that hero's check mark; a tap on the item list is taken
			// and ignored.
			if (rows((ListComponent) e.getList()) == heroRows) {
				RebirthNeedHeroItem row = (RebirthNeedHeroItem) heroRows.elementAt(e.getIndex());
				row.setChecked(!row.isChecked());
			}
			return;
		}
		if (!(event instanceof ButtonComponent)) {
			return;
		}
		String name = ((ButtonComponent) event).getName();
		if ("关闭".equals(name)) {
			getViewManager().close(this);
		} else if ("改名".equals(name)) {
			InputDialog input = DialogFactory.getInputDialog();
			input.setCallback(this);
			// Starts from the name typed so far, or else the hero's name; the result returns to
			// onTextEntered because this view is the callback.
			input.show(0, 8, newName != null ? newName : hero.getName());
		} else if ("转生".equals(name)) {
			// The action gets newName as it stands at this press, or null if no name was typed.
			getViewManager().push(new ConfirmDialogView(new RebirthConfirmAction(this, newName)));
		}
	}
}
