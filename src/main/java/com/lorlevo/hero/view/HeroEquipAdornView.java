/*
 * Shows two lists: the items the store returns for this hero's id, and the store's unequipped
 * pieces. Tapping a row sends an unequip or an equip request to the client. onEnter registers the
 * handler, binds both lists to this view as their model, and fills the entries from the store. It
 * then calls refreshAdornPanel, which rebuilds two pairs of parallel vectors: the rows to draw and
 * the Equipment objects that a tapped index is looked up in. The entries are filled only in
 * onEnter. The handler is removed in onExit, so it gets bus events only while the view is shown.
 */
package com.lorlevo.hero.view;

import com.lorlevo.GameMIDlet;
import com.brinefen.component.ButtonComponent;
import com.brinefen.component.ListComponent;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import unnamed.BaseView;
import unnamed.CityDataStore;
import unnamed.ComponentMap;
import unnamed.EquipAdornEntry;
import unnamed.EquipStrengthenRow;
import unnamed.Equipment;
import unnamed.EventBus;
import unnamed.EventListener;
import unnamed.Graphics;
import unnamed.Hero;
import unnamed.HeroEquipAdornHandler;
import unnamed.ListEvent;
import unnamed.ListModel;
import unnamed.ResourceContext;

/**
 * A hero's equipment: what the hero wears (tap to take it off) and the free pieces (tap to put one
 * on).
 */
public class HeroEquipAdornView extends BaseView implements ListModel, ResourceContext {
	private Hero hero;
	/** Equipment template id to the EquipAdornEntry the hero wears. */
	private final Hashtable entries = new Hashtable();
	/**
	 * Built with this view. It is on the event bus only between onEnter and onExit.
	 */
	private final EventListener handler = new HeroEquipAdornHandler(this);
	/**
	 * worn and wornItems are parallel, as are free and freeItems: the row at index i is drawn for
	 * the Equipment at index i. onEvent depends on this to turn a tapped index into an item, so
	 * every change must touch both vectors.
	 */
	private final Vector worn = new Vector();
	private final Vector free = new Vector();
	private final Vector wornItems = new Vector();
	private final Vector freeItems = new Vector();
	private ListComponent wornList;
	private ListComponent freeList;
	private final int anchorX = 0;
	private final int anchorY = 0;

	public HeroEquipAdornView(Hero hero) {
		super("hero_equip_adorn.bin");
		this.hero = hero;
	}

	/**
	 * These static accessors take the view as an argument so that code outside the class can read
	 * or replace its private state.
	 */
	public static Hashtable getEntries(HeroEquipAdornView view) {
		return view.entries;
	}

	public static Hero getHero(HeroEquipAdornView view) {
		return view.hero;
	}

	public static void setHero(HeroEquipAdornView view, Hero hero) {
		view.hero = hero;
	}

	public static int getAnchorX(HeroEquipAdornView view) {
		return view.anchorX;
	}

	public static int getAnchorY(HeroEquipAdornView view) {
		return view.anchorY;
	}

	/** Rebuilds both lists from the worn entries and the store's free pieces. */
	public static void refreshAdornPanel(HeroEquipAdornView view) {
		// Both vectors of a pair are cleared together, so their indices stay aligned when they are
		// refilled.
		view.worn.removeAllElements();
		view.wornItems.removeAllElements();
		// Hashtable enumeration order is unspecified, so the worn list need not follow the order
		// the store returned the items in.
		for (Enumeration e = view.entries.elements(); e.hasMoreElements();) {
			Equipment item = ((EquipAdornEntry) e.nextElement()).getEquipment();
			view.wornItems.addElement(item);
			view.worn.addElement(view.row(item));
		}
		view.free.removeAllElements();
		view.freeItems.removeAllElements();
		// A null array from the store leaves the free list empty.
		Equipment[] items = CityDataStore.getInstance().getNonEquippedItems();
		for (int i = 0; items != null && i < items.length; i++) {
			view.freeItems.addElement(items[i]);
			view.free.addElement(view.row(items[i]));
		}
	}

	private EquipStrengthenRow row(Equipment item) {
		EquipStrengthenRow row = new EquipStrengthenRow(item);
		row.loadRow(getResources(), this, 0);
		return row;
	}

	@Override
	protected void onEnter(ComponentMap layout, Hashtable images, int screenWidth, int screenHeight) {
		EventBus.getInstance().addHandler(handler);
		wornList = (ListComponent) layout.getComponent("已佩戴");
		freeList = (ListComponent) layout.getComponent("未佩戴");
		wornList.setDataSource(this);
		freeList.setDataSource(this);
		// Entries are keyed by template id, so two items sharing a template id keep only the later
		// one as an entry.
		Equipment[] items = CityDataStore.getInstance().getItemsByType(hero.getId());
		for (int i = 0; items != null && i < items.length; i++) {
			EquipAdornEntry entry = new EquipAdornEntry(items[i]);
			entry.setAnchor(anchorX, anchorY);
			entries.put(String.valueOf(CityDataStore.getInstance().getEntry(items[i].getName()).getData().getTemplateId()), entry);
		}
		refreshAdornPanel(this);
	}

	@Override
	protected void onExit() {
		EventBus.getInstance().removeHandler(handler);
	}

	private Vector rows(ListComponent list) {
		// Any list other than wornList falls to the free rows. That includes a call made before
		// onEnter, when wornList is still null.
		return list == wornList ? worn : free;
	}

	@Override
	public int getItemCount(ListComponent list) {
		return rows(list).size();
	}

	@Override
	public void drawItem(ListComponent list, Graphics g, int i, boolean selected, int x, int y, int w, int h) {
		((EquipStrengthenRow) rows(list).elementAt(i)).paintRow(g, x, y, selected);
	}

	@Override
	protected void onEvent(Object event) {
		if (event instanceof ListEvent) {
			ListEvent e = (ListEvent) event;
			if (e.getList() == wornList) {
				// Only the request is sent here; neither list is rebuilt in this method.
				Equipment item = (Equipment) wornItems.elementAt(e.getIndex());
				GameMIDlet.getInstance().getClient().unequipHero(hero.getId(), item.getId());
			} else {
				Equipment item = (Equipment) freeItems.elementAt(e.getIndex());
				GameMIDlet.getInstance().getClient().equipHero(hero.getId(), item.getId());
			}
		} else if (event instanceof ButtonComponent && "关闭".equals(((ButtonComponent) event).getName())) {
			getViewManager().close(this);
		}
	}
}
