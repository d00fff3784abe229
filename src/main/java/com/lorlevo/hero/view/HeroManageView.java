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

/**
 * Full-screen paged grid of the player's heroes, with tabs, recruiting, an info text and position
 * adjustment.
 */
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

	public static MapData getPlayer(HeroManageView view) {
		return view.player;
	}

	public static Hashtable getTable(HeroManageView paramHeroManageView) {
		return paramHeroManageView.getResourceTable();
	}

	public static LocalizedProperties getProperties(HeroManageView paramHeroManageView) {
		return paramHeroManageView.properties;
	}

	public static int getPageIndex(HeroManageView paramHeroManageView) {
		return paramHeroManageView.getViewIndex();
	}

	public static BaseView getParentView(HeroManageView paramHeroManageView) {
		return paramHeroManageView.getParentView();
	}

	public static Vector getHeroes(HeroManageView view) {
		return view.heroes;
	}

	public static Vector getHeroViews(HeroManageView paramHeroManageView) {
		return paramHeroManageView.heroViews;
	}

	public static Hashtable getHashtable(HeroManageView paramHeroManageView) {
		return paramHeroManageView.getResourceTable();
	}

	public static HeroManageView getSelf(HeroManageView paramHeroManageView) {
		return paramHeroManageView.self;
	}

	public boolean isFullScreen() {
		return true;
	}

	// position of a cell in the list: whole pages, then whole rows, then the column
	private int cellIndex(GridComponent paramGridComponent,
			int paramInt1, int paramInt2, int paramInt3) {
		// With 3 columns and 2 rows, page 1, row 1, column 2 gives 3*2*1 + 3*1 + 2 = 11.
		return paramGridComponent.getColumns()
				* paramGridComponent.getRows() * paramInt3
				+ paramGridComponent.getColumns() * paramInt2
				+ paramInt1;
	}

	public HeroManageView(MapData wujiangData) {
		super("hero_manage.bin");
		this.heroes = new Vector();

		this.heroViews = new Vector();
		this.selectedColumn = -1;
		this.selectedRow = -1;
		this.handler = new HeroManageViewListener(
				this);

		this.self = this;

		// In secondary-map mode the hero data comes from the current map's entry; otherwise the
		// constructor argument is used.
		if (SecMapState.getInstance().isActive())
			this.player = GameContext
					.getInstance().getTeam(
							GameContext.getInstance().getCurrentTeam()
									.getId());
		else
			this.player = wujiangData;
	}

	private EventListener handler;

	protected void onEnter(ComponentMap paramComponentMap, Hashtable paramHashtable,
			int paramInt1, int paramInt2) {
		EventDispatcher.getInstance().addHandler(this.handler);
		try {
			this.grid = ((GridComponent) paramComponentMap.getComponent("网格"));
			this.grid.setDataSource(this);
			((TabComponent) paramComponentMap.getComponent("标签"))
					.setDataSource(this);

			((TextComponent) paramComponentMap.getComponent("玩家将领数"))
					.setDataSource(this);

			((ButtonComponent) paramComponentMap.getComponent("招募将领"))
					.setDataSource(this);

			this.properties = LocalizedProperties
					.load(GameMIDlet.getResourcePath() +
							"ui-hero.properties",
							"utf-8");

			this.tabNames = StringUtil.split(this.properties
					.getProperty("将领列表.标签"), ",");

			// Secondary-map mode replaces the normal tab names with its own list.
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

			// Position adjustment is hidden in secondary-map mode.
			if (SecMapState.getInstance().isActive())
				((ButtonComponent) paramComponentMap
						.getComponent("将位调整"))
						.setVisible(false);
			// Heroes with status 5 or 10 are left out of the list.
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
			HeroManageItem localHeroManageItem;
			// heroViews stays parallel to heroes, so the same index selects a hero and its cell
			// renderer.
			for (int i = 0; i < this.heroes.size(); i++) {
				localHeroManageItem = new HeroManageItem(
						(Hero) this.heroes
								.elementAt(i));
				localHeroManageItem.loadLayout(
						paramHashtable, this.properties,
						this.grid.getCellWidth(), this.self);
				this.heroViews.addElement(
						localHeroManageItem);
			}

			((PageComponent) paramComponentMap
					.getComponent("页号")).setDataSource(this, this.grid.getPageStyle());

			// Run after both lists are filled, since the page count depends on the hero count.
			updatePageCount();
		} catch (IOException localIOException) {
			localIOException.printStackTrace();
		}
	}

	protected void onExit() {
		EventDispatcher.getInstance().removeHandler(this.handler);
		super.onExit();
	}

	public static void refreshPages(HeroManageView view) {
		view.updatePageCount();
	}

	private void updatePageCount() {
		this.playerCountText = (TextManager.getInstance()
				.getHeroCount() + "/" +
				TextManager.getInstance()
						.getMaxHeroCount());

		int i = this.grid.getColumns();
		int j = this.grid.getRows();
		int k = i * j;
		// Pages are rounded up: 7 heroes on a 3x2 grid give 2 pages; no heroes give 0.
		int l = this.heroes.size() / k;
		if (this.heroes.size() % k != 0) {
			l++;
		}
		// The grid is reset only when the page count changes.
		if (this.pageCount != l) {
			this.grid.reset();
		}

		this.pageCount = l;
	}

	public void paintCell(GridComponent paramGridComponent, Graphics paramGraphics,
			int paramInt1, int paramInt2, int paramInt3, boolean paramBoolean,
			int paramInt4, int paramInt5, int paramInt6, int paramInt7) {
		// cellIndex takes column, row, page, so the third, second and first cell arguments are
		// passed in that order.
		int i = cellIndex(paramGridComponent,
				paramInt3, paramInt2, paramInt1);
		// Cells past the last hero on the final page are left blank.
		if (i < this.heroViews.size()) {
			((HeroManageItem) this.heroViews
					.elementAt(i))
					.render(paramGraphics,
							paramInt4, paramInt5,
							paramBoolean);
		}
	}

	public int getSelectedRow(GridComponent paramGridComponent) {
		return this.selectedRow;
	}

	public int getSelectedColumn(GridComponent paramGridComponent) {
		return this.selectedColumn;
	}

	public int getPageCount(GridComponent paramGridComponent) {
		return this.pageCount;
	}

	protected void onEvent(Object paramObject) {
		if ((paramObject instanceof ButtonComponent)) {
			ButtonComponent localButtonComponent = (ButtonComponent) paramObject;
			if (localButtonComponent.getName() == null)
				return;
			if (localButtonComponent.getName().equals("关闭")) {
				getViewManager().close(this);
			} else if (localButtonComponent.getName().equals("招募将领")) {
				// In secondary-map mode this list is closed and a hero selection view opens
				// instead of the recruit request; otherwise the loading view is shown before the
				// request goes out.
				if (SecMapState.getInstance().isActive()) {
					getViewManager().close(this);
					getViewManager().push(new SecMapHeroSelectView(true));
				} else {
					getViewManager().push(new LoadingView());
					GameMIDlet.getInstance()
							.getController().requestRecruitList();
				}
			} else if (localButtonComponent.getName().equals("说明")) {
				if (this.introText != null) {
					getViewManager().push(new LongInfoDialogView(
							this.introText));
				}
			} else if (localButtonComponent.getName()
					.equals("将位调整")) {
				int i = TextManager.getInstance()
						.getHeroCount();

				int j = this.heroes != null ? this.heroes
						.size() : 0;
				// Adjustment is only offered when the listed heroes number at least the count
				// TextManager reports.
				if (j >= i) {
					// positions can only be adjusted while every hero is idle
					boolean bool = true;
					for (int k = 0; k < this.heroes
							.size(); k++) {
						if (((Hero) this.heroes
								.elementAt(k))
								.getStatus() != 0) {
							bool = false;
							break;
						}
					}

					if (bool) {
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
		} else if ((paramObject instanceof GridClickEvent)) {
			GridClickEvent localGridClickEvent = (GridClickEvent) paramObject;
			int i = cellIndex(
					localGridClickEvent.getGrid(),
					localGridClickEvent.getColumn(),
					localGridClickEvent.getRow(),
					localGridClickEvent.getPage());

			// Clicks on blank cells past the last hero are ignored.
			if (i < this.heroes.size()) {
				getViewManager().push(new HeroInfoView((Hero) this.heroes
						.elementAt(i)));
			}
		} else if ((paramObject instanceof TabEvent)) {
			int i = ((TabEvent) paramObject).getIndex();

			// In secondary-map mode tabs 1 and 2 map to tab indices 4 and 5 before switching.
			if ((SecMapState.getInstance().isActive()) && (
					(i == 1) || (i == 2)))
			{
				i += 3;
			}

			Navigator
					.getInstance().switchTab(
							this.player, getViewManager(),
							this, i);
		}
	}

	public void paintTab(TabComponent paramTabComponent, Graphics paramGraphics,
			int paramInt1, int paramInt2, int paramInt3, int paramInt4,
			int paramInt5) {
	}

	/**
	 * The first tab is always drawn as selected; choosing another tab hands over to the navigator
	 * instead.
	 */
	public int getSelectedTab(TabComponent paramTabComponent) {
		return 0;
	}

	public int getTabCount(TabComponent paramTabComponent) {
		return this.tabNames.length;
	}

	public String getTabName(TabComponent paramTabComponent, int paramInt) {
		return this.tabNames[paramInt];
	}

	public void paintButton(ComponentEvent paramComponentEvent, boolean paramBoolean, Graphics paramGraphics, int paramInt1, int paramInt2, int paramInt3, int paramInt4) {
	}

	public int getCurrentPage(PageComponent paramPageComponent) {
		return this.grid.getPage();
	}

	public int getTotalPages(PageComponent paramPageComponent) {
		return getPageCount(this.grid);
	}

	public String getText(TextComponent paramTextComponent) {
		String str = null;
		if (paramTextComponent.getName()
				.equals("玩家将领数")) {
			str = this.playerCountText;
		}
		return str;
	}

	public String getButtonText(ButtonComponent paramButtonComponent) {
		String str = null;
		// Only the recruit button in secondary-map mode gets replacement text; every other case
		// returns null.
		if (paramButtonComponent.getName().equals("招募将领")) {
			if (SecMapState.getInstance().isActive()) {
				str = this.showText;
			}
		}

		return str;
	}

	protected void pointerPressed(int paramInt1, int paramInt2) {
		// Touch input reaches the grid at offset 0,0 before the base view sees it.
		this.grid.pointerPressed(0, 0, paramInt1, paramInt2);
		super.pointerPressed(paramInt1, paramInt2);
	}

	protected void pointerDragged(int paramInt1, int paramInt2) {
		this.grid.pointerDragged(0, 0, paramInt1, paramInt2);
		super.pointerDragged(paramInt1, paramInt2);
	}

	protected void pointerReleased(int paramInt1, int paramInt2) {
		this.grid.pointerReleased(true, 0, 0, paramInt1, paramInt2);
		super.pointerReleased(paramInt1, paramInt2);
	}

	protected void onFocus(Object paramObject) {
		super.onFocus(paramObject);
		if ((paramObject instanceof GridClickEvent)) {
			GridClickEvent localGridClickEvent = (GridClickEvent) paramObject;
			this.selectedRow = localGridClickEvent.getRow();
			this.selectedColumn = localGridClickEvent.getColumn();
		}
	}
}
