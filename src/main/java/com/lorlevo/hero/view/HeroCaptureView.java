/*
 * Lists the heroes in state 5 of one land (a HeroLandTabView at tab 1) and lets the player act on
 * a picked one. heroes and rowViews are parallel vectors rebuilt by reloadHeroes. A list tap sets
 * targetHero, and the 招降 and 收买 buttons act only while that hero is still listed.
 * HeroCaptureHandler and the dialogs work on the view through the static accessors: they read the
 * texts and the target, replace the target with setHero, keep the LoadingView with setLoadingView,
 * and refresh through reloadHeroes and refreshCapturePanel.
 */
package com.lorlevo.hero.view;

import com.lorlevo.view.ConfirmDialogView;
import com.lorlevo.view.InfoDialogView;
import com.lorlevo.view.LoadingView;
import com.brinefen.component.ButtonComponent;
import com.brinefen.component.ListComponent;

import java.util.Hashtable;
import java.util.Vector;

import unnamed.CaptureConfirmDialog;
import unnamed.CaptureMoneyDialog;
import unnamed.ComponentMap;
import unnamed.EventBus;
import unnamed.EventListener;
import unnamed.GameContext;
import unnamed.Graphics;
import unnamed.Hero;
import unnamed.HeroCaptureHandler;
import unnamed.HeroCaptureRowView;
import unnamed.ListEvent;
import unnamed.MapData;
import unnamed.ResourceContext;
import unnamed.StringUtil;
import unnamed.TabEvent;

/**
 * The captured heroes (state 5) of a land, a hero tab. A picked prisoner can be talked into
 * joining (free, confirmed) or bought over with copper or gold.
 */
public class HeroCaptureView extends HeroLandTabView {

	/** The land whose prisoners are listed. */
	public static class Entry {
		/**
		 * reloadHeroes looks this land up by id to find the latest team.
		 */
		private final MapData unit;

		Entry(MapData unit) {
			this.unit = unit;
		}

		public MapData getUnit() {
			return unit;
		}
	}

	/** Where rows go: their width. */
	public static class LayoutInfo {
		/**
		 * Holds the value onEnter takes from list.getItemWidth(), which reloadHeroes passes to
		 * every row's load.
		 */
		private final int rowY;

		LayoutInfo(int rowY) {
			this.rowY = rowY;
		}

		public int getRowY() {
			return rowY;
		}
	}

	/**
	 * Set once in onEnter from the land given to the constructor.
	 */
	private Entry selectedEntry;
	private LayoutInfo layoutInfo;
	private final Vector heroes = new Vector();
	private final Vector rowViews = new Vector();
	private final EventListener handler = new HeroCaptureHandler(this);
	private ListComponent list;
	/**
	 * The tapped prisoner; it is kept even after the hero leaves the list, so the result texts can
	 * still name it.
	 */
	private Hero targetHero;
	private LoadingView loadingView;

	public HeroCaptureView(MapData land) {
		super("hero_capture.bin", land, 1);
	}

	public static Vector getHeroes(HeroCaptureView view) {
		return view.heroes;
	}

	public static Vector getRowViews(HeroCaptureView view) {
		return view.rowViews;
	}

	public static Hashtable getRowTable(HeroCaptureView view) {
		return view.getResources();
	}

	public static LayoutInfo getLayoutInfo(HeroCaptureView view) {
		return view.layoutInfo;
	}

	public static ResourceContext getResourceContext(HeroCaptureView view) {
		return view;
	}

	public static Entry getSelectedEntry(HeroCaptureView view) {
		return view.selectedEntry;
	}

	public static Hero getTargetHero(HeroCaptureView view) {
		return view.targetHero;
	}

	public static void setHero(HeroCaptureView view, Hero hero) {
		// Only a hero with the target's id replaces it, refreshing its data; other heroes are
		// ignored, and so is any hero when there is no target.
		if (view.targetHero != null && view.targetHero.getId() == hero.getId()) {
			view.targetHero = hero;
		}
	}

	public static LoadingView getLoadingView(HeroCaptureView view) {
		return view.loadingView;
	}

	public static void setLoadingView(HeroCaptureView view, LoadingView loading) {
		view.loadingView = loading;
	}

	public static String getSuccessText(HeroCaptureView view) {
		// Uses targetHero's name, so a target must have been picked.
		return StringUtil.replace(view.properties.getProperty("hero_capture.招降成功"), "${name}", view.targetHero.getName());
	}

	public static String getFullTeamText(HeroCaptureView view) {
		return view.properties.getProperty("hero_capture.将领已满");
	}

	public static String getNotEnoughMoneyText(HeroCaptureView view) {
		return view.properties.getProperty("hero_capture.钱不够");
	}

	public static String getCaptureFailText(HeroCaptureView view) {
		return view.properties.getProperty("hero_capture.招降失败");
	}

	/** Lists the land's heroes in state 5 again. */
	public static void reloadHeroes(HeroCaptureView view) {
		view.heroes.removeAllElements();
		view.rowViews.removeAllElements();
		// Prefers the team GameContext holds for the land's id, and falls back to land itself when
		// there is none.
		MapData team = GameContext.getInstance().getTeam(view.selectedEntry.getUnit().getId());
		Hero[] all = (team != null ? team : view.land).getHeroes();
		for (int i = 0; all != null && i < all.length; i++) {
			// Keeps only heroes in state 5, each row loaded with the item width from layoutInfo;
			// onEnter sets layoutInfo before the first call.
			if (all[i].getState() == 5) {
				view.heroes.addElement(all[i]);
				HeroCaptureRowView row = new HeroCaptureRowView(all[i]);
				row.load(view.getResources(), view.layoutInfo.getRowY(), view);
				view.rowViews.addElement(row);
			}
		}
	}

	/** Clears the list's pick once the picked prisoner is gone; the result texts still name it. */
	public static void refreshCapturePanel(HeroCaptureView view) {
		// A gone or null target clears the list's highlight but keeps targetHero.
		if (!view.isListed(view.targetHero)) {
			view.list.setSelectedIndex(-1);
		}
	}

	private boolean isListed(Hero hero) {
		// Compares ids rather than objects, so a Hero replaced by setHero or by a reload still
		// matches; null is never listed.
		for (int i = 0; hero != null && i < heroes.size(); i++) {
			if (((Hero) heroes.elementAt(i)).getId() == hero.getId()) {
				return true;
			}
		}
		return false;
	}

	@Override
	protected void onEnter(ComponentMap layout, Hashtable images, int screenWidth, int screenHeight) {
		EventBus.getInstance().addHandler(handler);
		loadTabs(layout);
		// The list is fetched before layoutInfo reads its item width, and selectedEntry is set
		// before reloadHeroes looks up its land.
		list = (ListComponent) layout.getComponent("列表");
		list.setDataSource(this);
		selectedEntry = new Entry(land);
		layoutInfo = new LayoutInfo(list.getItemWidth());
		reloadHeroes(this);
	}

	@Override
	protected void onExit() {
		EventBus.getInstance().removeHandler(handler);
	}

	@Override
	public int getItemCount(ListComponent list) {
		return rowViews.size();
	}

	@Override
	public void drawItem(ListComponent list, Graphics g, int i, boolean selected, int x, int y, int w, int h) {
		((HeroCaptureRowView) rowViews.elementAt(i)).render(g, x, y, selected);
	}

	@Override
	protected void onEvent(Object event) {
		if (event instanceof ListEvent) {
			targetHero = (Hero) heroes.elementAt(((ListEvent) event).getIndex());
		} else if (event instanceof TabEvent) {
			switchTab((TabEvent) event);
		} else if (event instanceof ButtonComponent) {
			String name = ((ButtonComponent) event).getName();
			if ("关闭".equals(name)) {
				getNavigator().close(this);
			} else if (!isListed(targetHero)) {
				if ("招降".equals(name) || "收买".equals(name)) {
					getNavigator().push(new InfoDialogView(properties.getProperty("hero_capture.请选择")));
				}
			} else if ("招降".equals(name)) {
				getNavigator().push(new ConfirmDialogView(new CaptureConfirmDialog(this,
						StringUtil.replace(properties.getProperty("hero_capture.招降确认"), "${name}", targetHero.getName()))));
			} else if ("收买".equals(name)) {
				// Both prices scale with the hero's level, e.g. a base of 100 copper at level 12
				// gives 1200; a value that isn't a number makes parseInt throw.
				int copper = Integer.parseInt(properties.getProperty("hero_capture.收买铜钱").trim()) * targetHero.getLevel();
				int gold = Integer.parseInt(properties.getProperty("hero_capture.收买黄金").trim()) * targetHero.getLevel();
				String text = StringUtil.replace(properties.getProperty("hero_capture.收买说明"), "${name}", targetHero.getName());
				// Fills ${copper} and ${gold} after ${name}, and the dialog also gets the two
				// amounts themselves.
				text = StringUtil.replace(StringUtil.replace(text, "${copper}", String.valueOf(copper)), "${gold}", String.valueOf(gold));
				getNavigator().push(new CaptureMoneyDialog(this, copper, gold, text));
			}
		}
	}
}
