/*
 * Runs a timed card-draw screen with eight slots in a grid: slots 0 to 3 draw normal cards and 4
 * to 7 draw rare ones. Each slot can be picked once, and the number of draws of each kind is
 * capped by limits set from the extended flag. onEnter registers a message handler, builds one
 * CardRowPanel per slot, loads the fight UI text and starts a timer task that runs once a second.
 * The countdown is shown as text, and update closes the current view once it reaches zero. Each
 * accepted click pushes a LoadingView and asks the client to draw a card.
 */
package com.lorlevo.card.view;

import com.lorlevo.GameMIDlet;
import com.lorlevo.view.LoadingView;
import com.brinefen.component.ButtonComponent;
import com.brinefen.component.GridComponent;
import com.brinefen.component.PageComponent;
import com.brinefen.component.TabComponent;
import com.brinefen.component.TextComponent;

import java.io.IOException;
import java.util.Date;
import java.util.Hashtable;
import java.util.Timer;

import unnamed.BaseView;
import unnamed.CardAwardCallback;
import unnamed.CardAwardTimerTask;
import unnamed.CardRowPanel;
import unnamed.ComponentMap;
import unnamed.GridClickEvent;
import unnamed.GridDataSource;
import unnamed.LocalizedProperties;
import unnamed.MessageCenter;
import unnamed.MessageHandler;
import unnamed.PageDataSource;
import unnamed.Graphics;
import unnamed.ResourceContext;
import unnamed.TabDataSource;
import unnamed.TextDataSource;

public class CardAwardView extends BaseView implements ResourceContext, GridDataSource, PageDataSource, TabDataSource, TextDataSource {
	protected LocalizedProperties textBundle;
	public CardAwardView current;
	private GridComponent grid;
	private CardRowPanel[] slots;
	private ComponentMap components;
	private Hashtable resourceTable;
	private int selectedIndex;
	private String closePrompt;
	private final String closeKey = "关闭";
	private final String gridKey = "网格";
	private final String resultKey = "结果提示";
	private final String remainingKey = "剩余时间";
	protected int rowIndex = -1;
	protected int columnIndex = -1;
	/**
	 * Starts at 60 and is shown as the remaining-time text. It is lowered only through
	 * decrementCountdown.
	 */
	private int countdown = 60;
	private int normalAwards = 1;
	private int rareAwards = 1;
	/**
	 * One entry per slot. An entry holds the slot's own index once that slot is drawn, and -1
	 * matches no slot.
	 */
	private int[] pickedSlots = new int[] {
			-1, -1, -1, -1, -1, -1, -1, -1
		};

	private MessageHandler handler = new CardAwardCallback(this);
	private int awardId;
	private boolean extended;
	private int normalLimit;
	private int rareLimit;

	@Override
	public boolean isClosable() {
		return false;
	}

	public CardAwardView(int awardId, boolean extended) {
		super("card_award_view.bin");
		this.awardId = awardId;
		this.extended = extended;
		// The extended flag raises the limits from 1 normal and 2 rare draws to 2 and 3.
		if (extended) {
			normalLimit = 2;
			rareLimit = 3;
		} else {
			normalLimit = 1;
			rareLimit = 2;
		}
	}

	// Index of a cell counted across pages, then rows, then columns.
	private int toSlotIndex(GridComponent gridComp, int column, int row, int page) {
		// Example: with 4 columns and 2 rows, page 1, row 1, column 2 gives 4*2*1 + 4*1 + 2 = 14.
		return gridComp.getColumns() * gridComp.getRows() * page + gridComp.getColumns() * row + column;
	}

	private void initSlots() {
		// The eight panels match the eight entries of pickedSlots. They need the grid's cell
		// layout, so this runs only after grid is set.
		slots = new CardRowPanel[8];
		for (int i = 0; i < 8; i++) {
			slots[i] = new CardRowPanel();
			slots[i].init(resourceTable, grid.getCellLayout(), i, null, this);
		}
	}

	@Override
	public void updateSlot(GridComponent grid, Graphics paintContext, int page, int row, int column, boolean selected, int x, int y, int width, int height) {
		int index = toSlotIndex(grid, column, row, page);

		// Cells past the eighth slot are left undrawn.
		if (index < slots.length) {
			slots[index].renderAt(paintContext, x, y, selected);
		}
	}

	@Override
	public int getColumnIndex(GridComponent grid) {
		return columnIndex;
	}

	@Override
	public int getGridOffset(GridComponent grid) {
		return 0;
	}

	@Override
	public int getPageCount(PageComponent pageComponent) {
		return 0;
	}

	@Override
	public int getPageIndex(PageComponent pageComponent) {
		return 0;
	}

	@Override
	public int getTabCount(TabComponent tabComponent) {
		return 0;
	}

	@Override
	public int getTabIndex(TabComponent tabComponent) {
		return 0;
	}

	@Override
	public String getTabTitle(TabComponent tabComponent, int index) {
		return null;
	}

	@Override
	public void drawTab(TabComponent tabComponent, Graphics paintContext, int index, int x, int y, int width, int height) {
	}

	@Override
	public String getTextValue(TextComponent textComponent) {
		return textComponent.getName().equals(remainingKey) ? ("" + countdown) :
			   null;
	}

	@Override
	protected void onEnter(ComponentMap componentMap, Hashtable resources, int parent, int id) {
		MessageCenter.getInstance().addHandler(handler);

		current = this;
		components = componentMap;
		resourceTable = resources;
		grid = (GridComponent) components.find(gridKey);
		grid.setDataSource(this);
		initSlots();

		try {
			textBundle = LocalizedProperties.load(GameMIDlet.getResourcePath() +
				"ui-fight.properties", "utf-8");
		} catch (IOException exception) {
			exception.printStackTrace();
		}
		closePrompt = textBundle.get("cardview_close.关闭提示");

		((TextComponent) componentMap.find(remainingKey)).setDataSource(this);
		// Each entry starts a new Timer that runs the task at once and then every 1000 ms. This
		// view keeps no reference to the Timer.
		new Timer().schedule(new CardAwardTimerTask(this), new Date(), 1000L);
	}

	@Override
	protected void onEvent(Object event) {
		if ((event instanceof GridClickEvent)) {
			GridClickEvent gridEvent = (GridClickEvent) event;
			// The page is always taken as 0, so clicks map only onto first-page slots.
			int index = toSlotIndex(grid, gridEvent.getColumn(), gridEvent.getRow(), 0);

			// Stored even when the click is refused, so this is the last clicked cell, not the
			// last drawn one.
			selectedIndex = index;

			boolean free = true;
			for (int i = 0; i < pickedSlots.length; i++) {
				if (pickedSlots[i] == index) {
					free = false;
				}
			}
			if (free) {
				if (index < 4) {
					// normalAwards starts at 1, so this allows normalLimit draws. With limit 1,
					// the first draw passes (1 <= 1) and the second fails (2 <= 1).
					if (normalAwards <= normalLimit) {
						pickedSlots[index] = index;
						normalAwards++;
						getViewManager().push(new LoadingView());
						GameMIDlet.getInstance().getClient().drawCard(
								awardId, false);
					}
				} else {
					// Rare slots follow the same scheme: limit 2 allows two draws and limit 3
					// allows three.
					if (rareAwards <= rareLimit) {
						pickedSlots[index] = index;
						rareAwards++;
						getViewManager().push(new LoadingView());
						GameMIDlet.getInstance().getClient().drawCard(
								awardId, true);
					}
				}
			}
		} else if (((event instanceof ButtonComponent)) &&
			(((ButtonComponent) event).getName() != null) &&
			(((ButtonComponent) event).getName().equals(closeKey))) {
			getViewManager().close(this);
		}
	}

	@Override
	public int getRowIndex(GridComponent grid) {
		return rowIndex;
	}

	@Override
	protected void onExit() {
		MessageCenter.getInstance().removeHandler(handler);
		super.onExit();
	}

	@Override
	protected void update() {
		super.update();

		// Checked on every update. The view returned by getCurrent is closed, which need not be
		// this one, for example when a LoadingView sits on top.
		if (countdown <= 0) {
			getViewManager().close(getViewManager().getCurrent());
		}
	}

	// Static accessors for the helper classes that share this view's state.
	public static Hashtable getResources(CardAwardView view) {
		return view.resourceTable;
	}

	public static GridComponent getGrid(CardAwardView view) {
		return view.grid;
	}

	public static int getSelectedIndex(CardAwardView view) {
		return view.selectedIndex;
	}

	public static CardRowPanel[] getSlots(CardAwardView view) {
		return view.slots;
	}

	public static int decrementCountdown(CardAwardView view) {
		// Post-decrement returns the value before lowering it, so a countdown of 1 returns 1 and
		// leaves 0.
		return view.countdown--;
	}
}
