/*
 * Lets the player pick heroes from a team in a paged grid and submit the picks to the game client
 * in one of two modes. Only heroes with status 0 and a troop count above zero become cells.
 * Clicking a cell toggles it, refreshes the count text and enables the confirm button or the mode
 * button, whichever fits the selection. Confirm sends the comma-joined ids as an enter request in
 * join mode or a return request otherwise. The mode button flips joinMode, swaps the texts,
 * reloads heroes from another team and rebuilds the cells. onEnter must run first, since it loads
 * the text arrays and stores uiRoot and resources.
 */
package com.lorlevo.map.view;

import com.lorlevo.GameMIDlet;
import com.lorlevo.view.LoadingView;
import com.brinefen.component.ButtonComponent;
import com.brinefen.component.GridComponent;
import com.brinefen.component.PageComponent;
import com.brinefen.component.TextComponent;

import java.util.Hashtable;
import java.util.Vector;

import unnamed.BaseListener;
import unnamed.BaseView;
import unnamed.ComponentEvent;
import unnamed.ComponentListener;
import unnamed.EventBus;
import unnamed.Graphics;
import unnamed.GridClickEvent;
import unnamed.GridDataSource;
import unnamed.Hero;
import unnamed.HeroCell;
import unnamed.ComponentMap;
import unnamed.LevelTable;
import unnamed.LocalizedProperties;
import unnamed.PageDataSource;
import unnamed.SecMapHeroHandler;
import unnamed.GameContext;
import unnamed.StringUtil;
import unnamed.TextProvider;

/**
 * 秘境武将选择视图 两种模式由遣返进入按钮切换
 */
public class SecMapHeroSelectView extends BaseView implements ComponentListener,
                                                             GridDataSource, PageDataSource, TextProvider {
	private String[] titles;
	private String currentTitle;
	private String[] buttonTexts;
	private String[] backHints;
	private String[] showTexts;
	/**
	 * 显示文字
	 */
	private String currentShowText;
	private int initialGridRows; // 网格的初始页
	// 武将单元格数组
	protected HeroCell[] heroCells;
	// 确定按钮
	protected ButtonComponent confirmButton;
	// 返回按钮（用于切换模式）
	protected ButtonComponent backButton;
	// 资源
	Hashtable resources;
	/**
	 * Layout root stored in onEnter. buildHeroCells looks the grid up through it, so it must be
	 * set before the first build.
	 */
	ComponentMap uiRoot;
	// 武将格子组件
	private GridComponent heroGrid;
	private int pageCount; // 页数
	private String countText; // 武将选择提示文字（已选择人数/上限）
	private String backButtonText; // 返回按钮显示文字（根据模式变化）
	private String[] transTexts;
	private String selectText; // 选择文本
	// 组件标签
	public final String closeLabel = "关闭"; // 关闭按钮
	private final String gridLabel = "网格"; // 网格
	private final String pageLabel = "页号"; // 页号
	private final String countLabel = "数量"; // 选择提示文字组件
	private final String titleLabel = "标题"; // 标题组件
	private final String selectTextLabel = "选择文本"; // 选择文本组件
	private final String showLabel = "显示"; // 显示组件
	private final String confirmLabel = "确定"; // 确定按钮
	private final String backLabel = "遣返进入"; // 返回/模式切换按钮
	// 格子光标
	protected int focusRow = -1;
	/**
	 * Together with focusRow, this is set by onFocus and reported to the grid through getFocusRow
	 * and getFocusColumn; -1 means no focus has been recorded.
	 */
	protected int focusCol = -1;

	// 计算格子索引
	private int cellIndex(GridComponent grid, int col, int row, int page) {
		// Flattens a page, row and column into an index into heroCells, page first and then row.
		// With 3 columns and 2 rows, page 1, row 1, column 2 gives 3*2*1 + 3*1 + 2 = 11.
		return grid.getColumns() * grid.getRows() * page + grid.getColumns() * row + col;
	}

	/**
	 * 构造函数
	 * 
	 * @param secMap
	 *            构造时传入的标识
	 */
	public SecMapHeroSelectView(boolean secMap) {
		super("join_secmap_hero_list.bin");
		// Field initializers run before this body, so joinMode is still false here. The heroes
		// therefore come from the current team, the same source the non-join branch of the mode
		// switch uses.
		this.fromSecMap = secMap;

		if (joinMode) {
			heroes = GameContext.getInstance().getTeam(GameContext.getInstance().getCurrentPlayerId()).getHeroes();
		} else {
			heroes = GameContext.getInstance().getTeam(GameContext.getInstance().getCurrentTeam().getId()).getHeroes();
		}
	}

	// 武将数量上限
	private int totalHeroCount = 10;
	// 模式标识，由遣返进入按钮切换
	private boolean joinMode = false;
	private BaseListener eventHandler = new SecMapHeroHandler(this);
	// 构造时传入的标识
	private boolean fromSecMap;
	private Hero[] heroes;

	/**
	 * These static accessors take the view explicitly and expose its private state and its private
	 * rebuild and count methods to callers outside the class.
	 */
	public static String[] getBackHints(SecMapHeroSelectView view) {
		return view.backHints;
	}

	public static boolean isJoinMode(SecMapHeroSelectView view) {
		return view.joinMode;
	}

	public static void setHeroes(SecMapHeroSelectView view, Hero[] heroes) {
		view.heroes = heroes;
	}

	public static void buildHeroCells(SecMapHeroSelectView view) {
		view.buildHeroCells();
	}

	public static void updateCountText(SecMapHeroSelectView view) {
		view.updateCountText();
	}

	// 构建武将单元格列表
	private void buildHeroCells() {
		// 过滤出可用武将
		Vector heroList = new Vector();
		for (int i = 0; i < heroes.length; i++) {
			// Uses the same filter as updateCountText, so the number of cells and the total in the
			// count text agree.
			if (heroes[i].getStatus() == 0 && heroes[i].getTroopCount() > 0) {
				heroList.addElement(heroes[i]);
			}
		}
		// 创建武将单元格数组
		heroGrid = (GridComponent) uiRoot.getComponent(gridLabel);
		heroCells = new HeroCell[heroList.size()];
		for (int i = 0; i < heroCells.length; i++) {
			heroCells[i] = new HeroCell((Hero) heroList.elementAt(i));
			heroCells[i]
					.init(resources, this, heroGrid.getCellWidth());
		}
		// 计算分页数量
		int pageSize = heroGrid.getColumns() * heroGrid.getRows();
		// Ceiling division: 7 heroes on a 3 by 2 grid give 7 / 6 = 1 full page plus a remainder,
		// so 2 pages. No available heroes give 0 pages.
		pageCount = heroList.size() / pageSize;
		if (heroList.size() % pageSize != 0) {
			pageCount++;
		}
		heroGrid.refresh();
	}

	// 获取选中的武将ID字符串（逗号分隔）
	private String getSelectedHeroIds() {
		Vector selectedList = new Vector();
		for (int i = 0; i < heroCells.length; i++) {
			if (heroCells[i].isSelected()) {
				selectedList.addElement(heroCells[i].getHero());
			}
		}
		Hero[] selectedArray = new Hero[selectedList.size()];
		selectedList.copyInto(selectedArray);
		String result = "";
		for (int i = 0; i < selectedArray.length; i++) {
			// Every id is followed by a comma, including the last: ids 3 and 7 produce "3,7,", and
			// no selection produces an empty string.
			result = result + selectedArray[i].getId() + ",";
		}
		return result;
	}

	// 获取已选择数量
	private int getSelectedCount() {
		int count = 0;
		for (int i = 0; i < heroCells.length; i++) {
			if (heroCells[i].isSelected()) {
				count++;
			}
		}
		return count;
	}

	// 更新武将总数
	private void updateCountText() {
		Vector availableHeroes = new Vector();
		for (int i = 0; i < heroes.length; i++) {
			if (heroes[i].getStatus() == 0 && heroes[i].getTroopCount() > 0) {
				availableHeroes.addElement(heroes[i]);
			}
		}
		// The total is the number of available heroes, which is also the cap the grid click
		// checks. The initial value of 10 only lasts until onEnter calls this method. countText
		// reads as selected/total, such as 2/5.
		totalHeroCount = availableHeroes.size();
		countText = getSelectedCount() + "/" + totalHeroCount;
	}

	// 提供格子列
	@Override
	public int getFocusColumn(GridComponent grid) {
		return focusCol;
	}

	// 提供当前页
	@Override
	public int getPageIndex(PageComponent pageComponent) {
		return heroGrid.getCurrentPage();
	}

	// 提供特殊按钮文字
	@Override
	public String getButtonText(ButtonComponent button) {
		return button.getName().equals(backLabel) ? backButtonText : null;
	}

	// 提供文本内容（无对应文本时返回null）
	@Override
	public String getText(TextComponent textComponent) {
		return textComponent.getName().equals(countLabel) ? countText
				: textComponent.getName().equals(selectTextLabel) ? selectText
						: textComponent.getName().equals(titleLabel) ? currentTitle
								: textComponent.getName().equals(showLabel)
										? currentShowText
										: null;
	}

	// 不绘制额外内容
	@Override
	public void paintComponent(ComponentEvent component, boolean isMovingItem, Graphics g, int x,
			int y, int w, int h) {
	}

	// 载入时构造视图
	@Override
	protected void onEnter(ComponentMap uiRoot, Hashtable resources, int x, int y) {
		try {
			LocalizedProperties lp = LocalizedProperties.load(GameMIDlet.getResourcePath()
					+ "ui-hero.properties", "utf-8");
			this.transTexts = StringUtil.split(
					lp.get("hero_trans_text.选择文本"), ",");
			this.titles = StringUtil.split(
					lp.get("hero_select_title.标题"), ",");
			this.showTexts = StringUtil.split(
					lp.get("hero_select_show.显示"), ",");
			this.buttonTexts = StringUtil.split(
					lp.get("hero_select_button.标题"), ",");
			this.backHints = StringUtil.split(
					lp.get("hero_join_back_提示"), ",");
		} catch (Exception e) {
			e.printStackTrace();
		}
		// The view starts in non-join mode: the show text uses index 0 and the other three arrays
		// use index 1, matching the non-join branch of the mode switch. Each split value therefore
		// needs at least two entries.
		this.currentShowText = showTexts[0];
		this.selectText = transTexts[1];
		this.currentTitle = titles[1];
		this.backButtonText = buttonTexts[1];
		// uiRoot and resources must be stored before buildHeroCells, which reads both to find the
		// grid and to initialise the cells.
		this.uiRoot = uiRoot;
		this.resources = resources;

		// 注册事件处理器
		EventBus.getInstance().addHandler(eventHandler);

		// 构建武将单元格
		buildHeroCells();

		// 网格组件
		heroGrid.setDataSource(this);

		// 确定按钮
		confirmButton = (ButtonComponent) uiRoot
				.getComponent(confirmLabel);
		confirmButton.setEnabled(false);
		confirmButton.setListener(this);

		// 更新武将总数
		updateCountText();

		// 记录初始页
		initialGridRows = heroGrid.getCurrentPage();

		// 返回按钮
		backButton = (ButtonComponent) uiRoot.getComponent(backLabel);
		((ButtonComponent) uiRoot.getComponent(backLabel)).setListener(this);
		((TextComponent) uiRoot.getComponent(showLabel)).setTextProvider(this);
		((TextComponent) uiRoot
				.getComponent(selectTextLabel)).setTextProvider(this);
		((TextComponent) uiRoot.getComponent(titleLabel))
				.setTextProvider(this);
		((TextComponent) uiRoot.getComponent(countLabel))
				.setTextProvider(this);
		((PageComponent) uiRoot.getComponent(pageLabel))
				.setDataSource(this, heroGrid.getPager());
	}

	// 绘制网格单元格
	@Override
	public void paintCell(GridComponent grid, Graphics g, int page, int row,
			int col, boolean isSelected, int x, int y, int w, int h) {
		int index = cellIndex(grid, col, row, page);
		// Grid slots past the last hero, such as the tail of the final page, are left empty.
		if (index < heroCells.length) { // 如果有武将
			heroCells[index].paint(g, x, y, isSelected);
		}
	}

	// 响应确定按钮和武将网格的点击
	@Override
	protected void onEvent(Object object) {
		if (object instanceof ButtonComponent) {
			ButtonComponent button = (ButtonComponent) object;
			if (button.getName() != null) {
				if (button.getName().equals(closeLabel)) {
					getViewManager().close(this); // 关闭视图
				} else if (button.getName().equals(confirmLabel)) { // 点击确定
					getViewManager().push(new LoadingView());
					// The mode decides the request. Join mode sends the current level id, the
					// selected ids and the current team id. Otherwise returnHeroes gets the
					// current team id and the selected ids.
					if (joinMode) {
						GameMIDlet.getInstance().getClient().enterSecMap(
								LevelTable.getInstance().getCurrentLevel().getId(),
								getSelectedHeroIds(), GameContext.getInstance().getCurrentTeam()
										.getId());
					} else {
						GameMIDlet.getInstance().getClient().returnHeroes(
								GameContext.getInstance().getCurrentTeam().getId(),
								getSelectedHeroIds());
					}
				} else if (button.getName().equals(backLabel)) {
					// updateButtonStates disables this button while any cell is selected. Join
					// mode reads heroes from the team of the current player id, and the other mode
					// from the current team. Confirm is disabled in both branches because
					// buildHeroCells replaces every cell with an unselected one.
					joinMode = !joinMode;
					if (joinMode) {
						confirmButton.setEnabled(false);
						heroes = GameContext.getInstance().getTeam(GameContext.getInstance().getCurrentPlayerId()).getHeroes();
						// Join mode takes show text index 1 and index 0 of the other arrays, the
						// reverse of non-join mode.
						currentShowText = showTexts[1];
						this.selectText = transTexts[0];
						currentTitle = titles[0];
						backButtonText = buttonTexts[0];
						updateCountText();
					} else {
						confirmButton.setEnabled(false);
						currentShowText = showTexts[0];
						this.selectText = transTexts[1];
						currentTitle = titles[1];
						backButtonText = buttonTexts[1];
						heroes = GameContext.getInstance().getTeam(GameContext.getInstance().getCurrentTeam().getId())
								.getHeroes();
						updateCountText();
					}
					// 重建武将单元格
					buildHeroCells();
				}
			}
		} else if (object instanceof GridClickEvent) {
			GridClickEvent gridEvent = (GridClickEvent) object;
			int index = cellIndex(heroGrid, gridEvent.getColumn(),
					gridEvent.getRow(), gridEvent.getPage());
			// Clicks past the last hero are ignored. A selected cell can always be cleared, but an
			// unselected one is picked only while the selected count is below totalHeroCount.
			// After a toggle, the button states and then the count text are recomputed.
			if (index < heroCells.length) { // 如果有武将
				if (heroCells[index].getHero() != null) {
					Hero hero = heroCells[index].getHero();
				}
				// 切换选中状态
				if (heroCells[index].isSelected()
						|| getSelectedCount() < totalHeroCount) {
					// 更新选中状态
					heroCells[index].setSelected(!heroCells[index]
							.isSelected());
					// 更新按钮状态
					updateButtonStates();
					// 更新武将总数
					updateCountText();
					// 获取选中的武将
					Vector selectedList = new Vector();
					for (int i = 0; i < heroCells.length; i++) {
						if (heroCells[i].isSelected()) {
							selectedList
									.addElement(heroCells[i].getHero());
						}
					}
					Hero[] selectedHeroes = new Hero[selectedList
							.size()];
					selectedList.copyInto(selectedHeroes);
				}
			}
		}
	}

	// 提供格子行
	@Override
	public int getFocusRow(GridComponent grid) {
		return focusRow;
	}

	@Override
	public int getPageTotal(PageComponent pageComponent) {
		// The page indicator's total is the pageCount set by the most recent buildHeroCells.
		return getPageCount(heroGrid);
	}

	// 处理指针按下事件
	@Override
	protected void pointerPressed(int x, int y) {
		// Pointer input goes to the grid first with a zero origin, then to the base view.
		heroGrid.pointerPressed(0, 0, x, y);
		super.pointerPressed(x, y);
	}

	// 记录焦点格子
	@Override
	protected void onFocus(Object object) {
		super.onFocus(object);
		if (object instanceof GridClickEvent) {
			GridClickEvent gridEvent = (GridClickEvent) object;
			focusRow = gridEvent.getRow();
			focusCol = gridEvent.getColumn();
		}
	}

	// 提供页数
	@Override
	public int getPageCount(GridComponent grid) {
		return pageCount;
	}

	// 处理抬起事件
	@Override
	protected void pointerReleased(int x, int y) {
		heroGrid.pointerReleased(0, 0, x, y);
		super.pointerReleased(x, y);
	}

	// 处理拖动事件
	@Override
	protected void pointerDragged(int x, int y) {
		heroGrid.pointerDragged(true, 0, 0, x, y);
		super.pointerDragged(x, y);
	}

	// 移除事件处理器
	@Override
	protected void release() {
		EventBus.getInstance().removeHandler(eventHandler);
		super.release();
	}

	// 更新按钮状态
	public void updateButtonStates() {
		// Confirm is enabled when at least one cell is selected, and the mode button only when
		// none is. The loop stops at the first selected cell.
		boolean allUnselected = true;
		for (int i = 0; i < heroCells.length; i++) {
			if (heroCells[i].isSelected()) {
				allUnselected = false;
			}
			if (!allUnselected) {
				break;
			}
		}
		backButton.setEnabled(allUnselected);
		confirmButton.setEnabled(!allUnselected);
	}
}
