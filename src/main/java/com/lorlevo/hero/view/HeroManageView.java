/*
 * Lists the player's heroes in a paged, full-screen grid and routes its buttons, tabs and cell
 * clicks to other views. The constructor picks whose heroes to show: the current team's data while
 * SecMapState is active, otherwise the data passed in. onEnter registers the event handler, binds
 * the grid, tab, text, button and page components to this view and loads the localized strings. It
 * then builds two parallel lists, the shown heroes and one HeroManageItem per hero at the same
 * index, before computing the page count. The grid then calls back into paintCell and the page and
 * selection getters, and onExit unregisters the handler.
 */
package com.lorlevo.hero.view;

import com.lorlevo.GameMIDlet;
import com.lorlevo.map.view.SecMapHeroSelectView;
import com.lorlevo.view.InfoDialogView;
import com.lorlevo.view.LoadingView;
import com.lorlevo.view.LongInfoDialogView;
import com.brinefen.component.ButtonComponent;
import com.brinefen.component.GridComponent;
import com.brinefen.component.PageComponent;
import com.brinefen.component.TabComponent;
import com.brinefen.component.TextComponent;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

import unnamed.MapData;
import unnamed.Hero;
import unnamed.GameContext;
import unnamed.TextManager;
import unnamed.HeroManageItem;
import unnamed.HeroManageViewListener;
import unnamed.Navigator;
import unnamed.SecMapState;
import unnamed.EventListener;
import unnamed.BaseView;
import unnamed.ComponentEvent;
import unnamed.ComponentMap;
import unnamed.ComponentListener;
import unnamed.GridDataSource;
import unnamed.PageDataSource;
import unnamed.TabDataSource;
import unnamed.TextDataSource;
import unnamed.GridClickEvent;
import unnamed.TabEvent;
import unnamed.LocalizedProperties;
import unnamed.StringUtil;
import unnamed.Graphics;
import unnamed.EventDispatcher;

public class HeroManageView extends BaseView implements ComponentListener,
		GridDataSource, PageDataSource, TabDataSource, TextDataSource {
	private GridComponent grid;
	private int pageCount;
	private String playerCountText;
	private String[] tabNames;
	private LocalizedProperties properties;
	private Vector heroes;
	private Vector heroViews;
	private int selectedColumn;
	private int selectedRow;
	private HeroManageView self;
	private MapData player;
	private String introText;
	private String busyText;
	private String adjustConditionText;
	private String showText;

	/**
	 * Static accessors give other classes the player data, resource table, properties, hero lists
	 * and page index; getTable and getHashtable return the same table.
	 */
	public static MapData getPlayer(HeroManageView view) {
		return view.player;
	}

	public static Hashtable getTable(HeroManageView view) {
		return view.getResourceTable();
	}

	public static LocalizedProperties getProperties(HeroManageView view) {
		return view.properties;
	}

	public static int getPageIndex(HeroManageView view) {
		return view.getViewIndex();
	}

	public static BaseView getParentView(HeroManageView view) {
		return view.getParentView();
	}

	public static Vector getHeroes(HeroManageView view) {
		return view.heroes;
	}

	public static Vector getHeroViews(HeroManageView view) {
		return view.heroViews;
	}

	public static Hashtable getHashtable(HeroManageView view) {
		return view.getResourceTable();
	}

	public static HeroManageView getSelf(HeroManageView view) {
		return view.self;
	}

	public boolean isFullScreen() {
		return true;
	}

	// position of a cell in the list: whole pages, then whole rows, then the column
	private int cellIndex(GridComponent component,
			int column, int row, int page) {
		// With 3 columns and 2 rows, page 1, row 1, column 2 gives 3*2*1 + 3*1 + 2 = 11, the
		// twelfth hero. Painting and grid clicks both map cells this way.
		return component.getColumns()
				* component.getRows() * page
				+ component.getColumns() * row
				+ column;
	}

	public HeroManageView(MapData wujiangData) {
		super("hero_manage.bin");
		this.heroes = new Vector();

		this.heroViews = new Vector();
		// -1 means no cell has been focused yet; onFocus fills these from grid click events.
		this.selectedColumn = -1;
		this.selectedRow = -1;
		this.handler = new HeroManageViewListener(
				this);

		// Passed to each HeroManageItem when it loads its layout.
		this.self = this;

		// While SecMapState is active the passed data is ignored, and the current team's data is
		// fetched by its id instead.
		if (SecMapState.getInstance().isActive())
			this.player = GameContext
					.getInstance().getTeam(
							GameContext.getInstance().getCurrentTeam()
									.getId());
		else
			this.player = wujiangData;
	}

	private EventListener handler;

	protected void onEnter(ComponentMap layout, Hashtable images,
			int screenWidth, int screenHeight) {
		// Registered on entry and removed in onExit, so the listener only receives events while
		// this view is shown.
		EventDispatcher.getInstance().addHandler(this.handler);
		try {
			this.grid = ((GridComponent) layout.getComponent("网格"));
			this.grid.setDataSource(this);
			((TabComponent) layout.getComponent("标签"))
					.setDataSource(this);

			((TextComponent) layout.getComponent("玩家将领数"))
					.setDataSource(this);

			((ButtonComponent) layout.getComponent("招募将领"))
					.setDataSource(this);

			this.properties = LocalizedProperties
					.load(GameMIDlet.getResourcePath() +
							"ui-hero.properties",
							"utf-8");

			this.tabNames = StringUtil.split(this.properties
					.getProperty("将领列表.标签"), ",");

			// In SecMap mode the tab names come from a separate key, and the position adjust
			// button is hidden further below.
			if (SecMapState.getInstance().isActive()) {
				this.tabNames = StringUtil.split(this.properties
						.getProperty("抢关夺宝将领列表.标签"), ",");
			}

			this.introText = this.properties
					.getProperty("hero_manage.武将说明");

			this.showText = this.properties
					.getProperty("hero_button_including.显示");

			this.busyText = this.properties
					.getProperty("hero_adjust.将领忙");

			this.adjustConditionText = this.properties
					.getProperty("hero_adjust.将位调整条件");

			if (SecMapState.getInstance().isActive())
				((ButtonComponent) layout
						.getComponent("将位调整"))
						.setVisible(false);
			// Heroes with status 5 or 10 are left out; the rest keep their original order.
			for (int i = 0; i < this.player.getHeroes().length; i++) {
				if ((this.player.getHeroes()[i]
						.getStatus() == 5)
						|| (this.player.getHeroes()[i]
								.getStatus() == 10))
					continue;
				this.heroes
						.addElement(this.player
								.getHeroes()[i]);
			}
			HeroManageItem item;
			// Each kept hero gets an item laid out for the grid's cell width. Index i in heroViews
			// matches index i in heroes, which painting and clicking rely on.
			for (int i = 0; i < this.heroes.size(); i++) {
				item = new HeroManageItem(
						(Hero) this.heroes
								.elementAt(i));
				item.loadLayout(
						images, this.properties,
						this.grid.getCellWidth(), this.self);
				this.heroViews.addElement(
						item);
			}

			((PageComponent) layout
					.getComponent("页号")).setDataSource(this, this.grid.getPageStyle());

			// The page count needs the filled hero list, so it is computed after both loops.
			updatePageCount();
		} catch (IOException exception) {
			exception.printStackTrace();
		}
	}

	protected void onExit() {
		EventDispatcher.getInstance().removeHandler(this.handler);
		super.onExit();
	}

	/**
	 * Static entry that recomputes the count text and the pages from outside this view.
	 */
	public static void refreshPages(HeroManageView view) {
		view.updatePageCount();
	}

	private void updatePageCount() {
		// The count text comes from TextManager's totals, not from the filtered list, so it can
		// differ from the number of cells shown.
		this.playerCountText = (TextManager.getInstance()
				.getHeroCount() + "/" +
				TextManager.getInstance()
						.getMaxHeroCount());

		int columns = this.grid.getColumns();
		int rows = this.grid.getRows();
		int cellsPerPage = columns * rows;
		// Ceiling division: 7 heroes on a 3 by 2 grid give 7 / 6 = 1, plus 1 for the remainder, so
		// 2 pages. No heroes give 0 pages.
		int pages = this.heroes.size() / cellsPerPage;
		if (this.heroes.size() % cellsPerPage != 0) {
			pages++;
		}
		// The grid is reset only when the page count changes; refreshes that keep the same number
		// leave it untouched.
		if (this.pageCount != pages) {
			this.grid.reset();
		}

		this.pageCount = pages;
	}

	public void paintCell(GridComponent component, Graphics graphics,
			int page, int row, int column, boolean selected,
			int x, int y, int width, int height) {
		int index = cellIndex(component,
				column, row, page);
		// Cells past the last hero on the final page stay blank.
		if (index < this.heroViews.size()) {
			((HeroManageItem) this.heroViews
					.elementAt(index))
					.render(graphics,
							x, y,
							selected);
		}
	}

	public int getSelectedRow(GridComponent component) {
		return this.selectedRow;
	}

	public int getSelectedColumn(GridComponent component) {
		return this.selectedColumn;
	}

	public int getPageCount(GridComponent component) {
		return this.pageCount;
	}

	protected void onEvent(Object event) {
		if ((event instanceof ButtonComponent)) {
			ButtonComponent button = (ButtonComponent) event;
			if (button.getName() == null)
				return;
			if (button.getName().equals("关闭")) {
				getViewManager().close(this);
			} else if (button.getName().equals("招募将领")) {
				// In SecMap mode recruiting closes this list and opens the hero selection view.
				// Otherwise a loading view is pushed while the controller requests the recruit
				// list.
				if (SecMapState.getInstance().isActive()) {
					getViewManager().close(this);
					getViewManager().push(new SecMapHeroSelectView(true));
				} else {
					getViewManager().push(new LoadingView());
					GameMIDlet.getInstance()
							.getController().requestRecruitList();
				}
			} else if (button.getName().equals("说明")) {
				if (this.introText != null) {
					getViewManager().push(new LongInfoDialogView(
							this.introText));
				}
			} else if (button.getName()
					.equals("将位调整")) {
				int heroCount = TextManager.getInstance()
						.getHeroCount();

				int listed = this.heroes != null ? this.heroes
						.size() : 0;
				// When fewer heroes are listed than TextManager counts, the condition text is
				// shown instead of the adjust view.
				if (listed >= heroCount) {
					// positions can only be adjusted while every hero is idle
					boolean idle = true;
					// The first hero with a non-zero status ends the scan and leads to the busy
					// text.
					for (int k = 0; k < this.heroes
							.size(); k++) {
						if (((Hero) this.heroes
								.elementAt(k))
								.getStatus() != 0) {
							idle = false;
							break;
						}
					}

					if (idle) {
						getViewManager().push(new HeroAdjustPositionView());
					} else {
						getViewManager().push(new InfoDialogView(
								this.busyText));
					}
				} else {
					getViewManager().push(new InfoDialogView(
							this.adjustConditionText));
				}
			}
		} else if ((event instanceof GridClickEvent)) {
			GridClickEvent click = (GridClickEvent) event;
			// The clicked cell is mapped with the same cellIndex as painting, so the hero opened
			// is the one drawn there; empty cells do nothing.
			int index = cellIndex(
					click.getGrid(),
					click.getColumn(),
					click.getRow(),
					click.getPage());

			if (index < this.heroes.size()) {
				getViewManager().push(new HeroInfoView((Hero) this.heroes
						.elementAt(index)));
			}
		} else if ((event instanceof TabEvent)) {
			int tab = ((TabEvent) event).getIndex();

			// In SecMap mode tabs 1 and 2 become 4 and 5 before Navigator switches, so those tabs
			// reach different targets than in normal mode; other indices pass through unchanged.
			if ((SecMapState.getInstance().isActive()) && (
					(tab == 1) || (tab == 2)))
			{
				tab += 3;
			}

			Navigator
					.getInstance().switchTab(
							this.player, getViewManager(),
							this, tab);
		}
	}

	public void paintTab(TabComponent component, Graphics graphics,
			int index, int x, int y, int width,
			int height) {
	}

	/**
	 * This list is always reported as tab 0, because switching tabs goes through Navigator rather
	 * than changing the selection here.
	 */
	public int getSelectedTab(TabComponent component) {
		return 0;
	}

	public int getTabCount(TabComponent component) {
		return this.tabNames.length;
	}

	public String getTabName(TabComponent component, int index) {
		return this.tabNames[index];
	}

	public void paintButton(ComponentEvent component, boolean selected, Graphics graphics, int x, int y, int width, int height) {
	}

	public int getCurrentPage(PageComponent component) {
		return this.grid.getPage();
	}

	public int getTotalPages(PageComponent component) {
		return getPageCount(this.grid);
	}

	public String getText(TextComponent component) {
		String text = null;
		if (component.getName()
				.equals("玩家将领数")) {
			text = this.playerCountText;
		}
		return text;
	}

	/**
	 * Only the recruit button in SecMap mode gets replacement text; every other case returns null.
	 */
	public String getButtonText(ButtonComponent button) {
		String text = null;
		if (button.getName().equals("招募将领")) {
			if (SecMapState.getInstance().isActive()) {
				text = this.showText;
			}
		}

		return text;
	}

	protected void pointerPressed(int x, int y) {
		// Pointer input goes to the grid first, with a 0,0 offset, and then to the base view.
		this.grid.pointerPressed(0, 0, x, y);
		super.pointerPressed(x, y);
	}

	protected void pointerDragged(int x, int y) {
		this.grid.pointerDragged(0, 0, x, y);
		super.pointerDragged(x, y);
	}

	protected void pointerReleased(int x, int y) {
		this.grid.pointerReleased(true, 0, 0, x, y);
		super.pointerReleased(x, y);
	}

	protected void onFocus(Object target) {
		super.onFocus(target);
		// Only the row and column of a grid click are recorded; the page is not kept.
		if ((target instanceof GridClickEvent)) {
			GridClickEvent click = (GridClickEvent) target;
			this.selectedRow = click.getRow();
			this.selectedColumn = click.getColumn();
		}
	}
}
