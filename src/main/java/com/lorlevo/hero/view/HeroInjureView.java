/*
 * Holds a land's wounded troops as MapData2 objects in troops, with a parallel vector of drawn
 * rows. reload reads the team found through the navigator's city, or the land itself.
 * updateInjured takes pushed type and count pairs. Both paths end in refreshList, which keeps the
 * selection by template id and caps its count. 治疗 prices all wounded soldiers. 招募 and 解散 need a
 * picked troop. Every cost is a per-soldier property multiplied by a soldier count.
 */
package com.lorlevo.hero.view;

import com.lorlevo.view.InfoDialogView;
import com.brinefen.component.ButtonComponent;
import com.brinefen.component.ListComponent;
import com.brinefen.component.TextComponent;

import java.util.Hashtable;
import java.util.Vector;

import unnamed.ComponentMap;
import unnamed.EventBus;
import unnamed.EventListener;
import unnamed.GameContext;
import unnamed.Graphics;
import unnamed.HeroIdlePanel;
import unnamed.HeroInjureRecruitDialog;
import unnamed.HeroInjureResponseHandler;
import unnamed.HeroInjureSendDialog;
import unnamed.ListEvent;
import unnamed.MapData;
import unnamed.MapData2;
import unnamed.Navigator;
import unnamed.StringUtil;
import unnamed.TabEvent;
import unnamed.TemplateRegistry;
import unnamed.TextDataSource;
import unnamed.TypedValue;

/**
 * The wounded troops of a land, a hero tab: heal them all, recruit the picked troop back, or
 * dismiss some of it. Costs are per soldier, in copper or gold.
 */
public class HeroInjureView extends HeroLandTabView implements TextDataSource {
	/** The tab switcher that opened the view; its land is the one shown. */
	public final Navigator parent = Navigator.getInstance();

	/**
	 * troops and rows share indices. onEvent maps a tapped row index straight into troops.
	 */
	private final Vector troops = new Vector();
	private final Vector rows = new Vector();
	private final EventListener handler = new HeroInjureResponseHandler(this);
	private ListComponent list;
	/**
	 * May be null. After refreshList, selectedCount is never above this troop's count, and it is 0
	 * when nothing is selected.
	 */
	private MapData2 selectedTroop;
	private int selectedCount;
	private String countText;

	public HeroInjureView(MapData land) {
		// This view is tab index 2 of the land's hero tabs.
		super("hero_injure.bin", land, 2);
	}

	public static MapData2 getSelectedTroop(HeroInjureView view) {
		return view.selectedTroop;
	}

	public static int getSelectedCount(HeroInjureView view) {
		return view.selectedCount;
	}

	public static void setSelectedCount(HeroInjureView view, int count) {
		view.selectedCount = count;
	}

	public static String getTroopName(HeroInjureView view) {
		// Returns an empty string when nothing is selected.
		return view.selectedTroop == null ? "" : TemplateRegistry.getInstance().getSpec(view.selectedTroop.getTemplateId()).getName();
	}

	public static void refreshCount(HeroInjureView view) {
		view.countText = String.valueOf(view.selectedCount);
	}

	/** Rebuilds the rows from the troops; a pick that is gone is dropped, a smaller one lowers the count. */
	public static void refreshList(HeroInjureView view) {
		view.rows.removeAllElements();
		MapData2 kept = null;
		for (int i = 0; i < view.troops.size(); i++) {
			MapData2 troop = (MapData2) view.troops.elementAt(i);
			HeroIdlePanel row = new HeroIdlePanel(troop);
			row.load(view, view.getResources(), 0);
			view.rows.addElement(row);
			// The match is by template id because the troop objects are rebuilt on every reload.
			if (view.selectedTroop != null && troop.getTemplateId() == view.selectedTroop.getTemplateId()) {
				kept = troop;
			}
		}
		view.selectedTroop = kept;
		// For example, a selection of 50 on a troop now holding 30 drops to 30. A troop that is
		// gone clears the selection and sets the count to 0.
		view.selectedCount = kept == null ? 0 : Math.min(view.selectedCount, kept.getCount());
		refreshCount(view);
	}

	public static String getResultText(HeroInjureView view) {
		return view.properties.getProperty("hero_injure.操作成功");
	}

	public static String getBatchResultText(HeroInjureView view) {
		return view.properties.getProperty("hero_injure.治疗成功");
	}

	public static String getTroopResultText(HeroInjureView view) {
		return view.properties.getProperty("hero_injure.招募成功");
	}

	private static MapData2 troop(int type, int count) {
		MapData2 troop = new MapData2();
		troop.setId(type);
		troop.setType(count);
		return troop;
	}

	/** Reads the land's wounded troops again. */
	public void reload() {
		MapData team = GameContext.getInstance().getTeam(parent.getCity().getId());
		// When GameContext has no team for that city, the land's own troops are used.
		TypedValue[] wounded = (team != null ? team : land).getTroops();
		troops.removeAllElements();
		for (int i = 0; wounded != null && i < wounded.length; i++) {
			// Null entries and zero counts are skipped, so every listed troop has at least one
			// soldier.
			if (wounded[i] != null && wounded[i].getValue() > 0) {
				troops.addElement(troop(wounded[i].getType(), wounded[i].getValue()));
			}
		}
		refreshList(this);
	}

	/** A push of the wounded troops: pairs of troop type and count. */
	public void updateInjured(int[] injured) {
		troops.removeAllElements();
		// Reads the array in type and count pairs; a trailing odd value is ignored. For example,
		// {3, 10, 5, 0} gives one troop, type 3 with 10 soldiers.
		for (int i = 0; injured != null && i + 1 < injured.length; i += 2) {
			if (injured[i + 1] > 0) {
				troops.addElement(troop(injured[i], injured[i + 1]));
			}
		}
		refreshList(this);
	}

	private int total() {
		int sum = 0;
		for (int i = 0; i < troops.size(); i++) {
			sum += ((MapData2) troops.elementAt(i)).getCount();
		}
		return sum;
	}

	private int price(String key, int soldiers) {
		// The property holds a price per soldier. For example, " 2 " with 30 soldiers gives 60.
		return Integer.parseInt(properties.getProperty(key).trim()) * soldiers;
	}

	@Override
	protected void onEnter(ComponentMap layout, Hashtable images, int screenWidth, int screenHeight) {
		EventBus.getInstance().addHandler(handler);
		loadTabs(layout);
		((TextComponent) layout.getComponent("数量")).setDataSource(this);
		list = (ListComponent) layout.getComponent("列表");
		list.setDataSource(this);
		reload();
	}

	@Override
	protected void onExit() {
		EventBus.getInstance().removeHandler(handler);
	}

	@Override
	public String getText(TextComponent c) {
		return countText;
	}

	@Override
	public int getItemCount(ListComponent list) {
		return rows.size();
	}

	@Override
	public void drawItem(ListComponent list, Graphics g, int i, boolean selected, int x, int y, int w, int h) {
		((HeroIdlePanel) rows.elementAt(i)).draw(g, x, y, selected);
	}

	@Override
	protected void onEvent(Object event) {
		if (event instanceof ListEvent) {
			selectedTroop = (MapData2) troops.elementAt(((ListEvent) event).getIndex());
			// Picking a row preselects the whole troop.
			selectedCount = selectedTroop.getCount();
			refreshCount(this);
		} else if (event instanceof TabEvent) {
			switchTab((TabEvent) event);
		} else if (event instanceof ButtonComponent) {
			String name = ((ButtonComponent) event).getName();
			if ("关闭".equals(name)) {
				getViewManager().close(this);
			} else if ("治疗".equals(name)) {
				// Checked first, so healing with no wounded shows a message instead of a zero-cost
				// dialog.
				if (troops.isEmpty()) {
					getViewManager().push(new InfoDialogView(properties.getProperty("hero_injure.没有伤兵")));
				} else {
					getViewManager().push(new HeroInjureSendDialog(this, price("hero_injure.治疗铜钱", total()),
							price("hero_injure.治疗黄金", total()), true,
							StringUtil.replace(properties.getProperty("hero_injure.治疗说明"), "${count}", String.valueOf(total()))));
				}
			} else if (selectedTroop == null) {
				if ("招募".equals(name) || "解散".equals(name)) {
					getViewManager().push(new InfoDialogView(properties.getProperty("hero_injure.请选择")));
				}
			} else if ("招募".equals(name)) {
				// The count and the troop name are filled into the same template in two
				// replacements.
				String text = StringUtil.replace(properties.getProperty("hero_injure.招募说明"), "${count}", String.valueOf(selectedCount));
				getViewManager().push(new HeroInjureRecruitDialog(this, price("hero_injure.招募铜钱", selectedCount),
						price("hero_injure.招募黄金", selectedCount), false, StringUtil.replace(text, "${troop}", getTroopName(this))));
			} else if ("解散".equals(name)) {
				getViewManager().push(new HeroInjureDismissDialogView(this));
			}
		}
	}
}
