/*
 * Shows a list of activities with the selected one's description, rewards and a countdown, and
 * lets the player claim a completable activity. FuncView.onEnter calls initView, which registers
 * the response handler and binds this view as model for the list, both text fields and the time
 * text. It then builds one ActivityCell per activity and selects the first. Selecting copies the
 * description, reward text and end time into fields that the model callbacks read back, and
 * update() ticks the countdown each frame. Static accessors give code holding a view access to its
 * activity array, selection and list, and to the rebuild and reward-popup helpers.
 */
package com.lorlevo.func.view;

import com.lorlevo.GameMIDlet;
import com.lorlevo.view.LoadingView;
import com.brinefen.component.ButtonComponent;
import com.brinefen.component.ListComponent;
import com.brinefen.component.TextComponent;
import com.brinefen.component.TextFieldComponent;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

import unnamed.ActivityReward;
import unnamed.ActivityInfo;
import unnamed.BuffEntry;
import unnamed.Credit;
import unnamed.CityDataStore;
import unnamed.EquipEntry;
import unnamed.FuncManager;
import unnamed.ActivityCell;
import unnamed.ActivityResponseHandler;
import unnamed.ItemDef;
import unnamed.ItemManager;
import unnamed.ResponseHandler;
import unnamed.GameClock;
import unnamed.RewardPopup;
import unnamed.TimeFormatter;
import unnamed.ComponentMap;
import unnamed.ListModel;
import unnamed.TextModel;
import unnamed.TextFieldModel;
import unnamed.ListEvent;
import unnamed.LocalizedProperties;
import unnamed.StringUtil;
import unnamed.Graphics;
import unnamed.HandlerRegistry;

public class ActivityView extends FuncView implements ListModel, TextModel, TextFieldModel {
	/**
	 * Component names looked up in the loaded layout and compared with getName() in the model
	 * callbacks and event handling; initView expects each looked-up name to exist in the layout.
	 */
	private String listLabel = "列表";
	private String descLabel = "说明";
	private String rewardLabel = "奖励";
	private String timeLabel = "时间";
	private String completeLabel = "完成";
	private String closeLabel = "关闭";
	
	/**
	 * Reward popup drawn centered over the view; it is created at the end of initView, so it stays
	 * null if loading properties throws first.
	 */
	public RewardPopup infoPanel;
	
	private ListComponent activityList;
	private TextFieldComponent rewardField;
	private TextFieldComponent descField;
	private ButtonComponent actionButton;
	
	/**
	 * One ActivityCell per entry of activities, in the same order, so a list index addresses both.
	 */
	private Vector cells = new Vector();
	
	private ActivityInfo[] activities;
	
	/**
	 * Activity whose data fills the text fields and controls the complete button; null when no
	 * valid index is selected.
	 */
	private ActivityInfo selectedActivity;
	private int selectedIndex;
	
	private String descText = "";
	
	private String rewardText = "";
	
	/**
	 * End time in the same milliseconds as GameClock; zero or less means no countdown and the time
	 * text is hidden.
	 */
	private long endTime;
	/**
	 * Whole seconds left, never negative; decremented by updateCountdown and formatted into
	 * remainingText.
	 */
	private int remainingSeconds;
	private String remainingText = "";
	/**
	 * Frames counted since the last one-second decrement.
	 */
	private int tickCount;
	
	private String[] tabs;
	
	/**
	 * Display names for the reward resources, read in initView and used as prefixes in
	 * showRewards.
	 */
	private String copperName, foodName, goldName, silverName, expName, prestigeName, militaryName; 
	
	/**
	 * Static accessors let code that holds a view reach its private state and helpers; the setters
	 * return the value they store.
	 */
	public static int setSelectedIndex(ActivityView view, int selectedIndex) {
		view.selectedIndex = selectedIndex;
		return selectedIndex;
	}

	public static void rebuildList(ActivityView view) {
		view.rebuildList();
	}

	public static void showRewards(ActivityView view, ActivityReward rewards) {
		view.showRewards(rewards);
	}

	public static ActivityInfo[] setActivities(ActivityView view, ActivityInfo[] activities) {
		view.activities = activities;
		return activities;
	}

	public static void selectItem(ActivityView view, int index) {
		view.selectItem(index);
	}

	public static ActivityInfo[] getActivities(ActivityView view) {
		return view.activities;
	}

	public static int getSelectedIndex(ActivityView view) {
		return view.selectedIndex;
	}

	public static ListComponent getActivityList(ActivityView view) {
		return view.activityList;
	}

	/**
	 * With this constructor activities stays null, so the list is empty until an array is set.
	 */
	public ActivityView() {
		super("activity.bin");
	}
	
	public ActivityView(ActivityInfo[] activities) {
		this();
		this.activities = activities;
	}
	
	@Override
	public int getItemCount(ListComponent component) {
		return cells.size();
	}

	@Override
	public int getItemHeight(ListComponent component, int index) {
		// Guard for an empty list; otherwise index must be below cells.size().
		if (cells.size() > 0) {
			return ((ActivityCell) cells.elementAt(index)).getHeight();
		} else {
			return 0;
		}
	}
	
	@Override
	public String getText(TextComponent textComponent) {
		// Only the time text is bound to this model, and it shows the countdown string.
		if (textComponent.getName().equals(timeLabel)) {
			return remainingText;
		} else {
			return "";
		}
	}
	
	@Override
	public String getText(TextFieldComponent textFieldComponent) {
		if (textFieldComponent.getName().equals(rewardLabel)) {
			return rewardText;
		} else if (textFieldComponent.getName().equals(descLabel)) {
			return descText;
		} else {
			return "";
		}
	}
	
	@Override
	protected void paint(Graphics g) {
		super.paint(g);
		
		// Drawn after super.paint so the popup lies over the layout.
		if (infoPanel != null) {
			infoPanel.draw(g, getWidth() / 2, getHeight() / 2);
		}
	}

	@Override
	public void drawItem(ListComponent listComponent, Graphics g, int index, boolean select, int x, int y, int width, int height) {
		// Indices at or past cells.size() draw nothing.
		if (index < cells.size()) {
			((ActivityCell) cells.elementAt(index)).draw(g, x, y, select);
		}
	}

	@Override
	protected void pointerPressed(int width, int height) {
		// Pointer input goes to both text fields and the list first, at origin 0,0, then to the
		// base view.
		rewardField.pointerPressed(0, 0, width, height);
		descField.pointerPressed(0, 0, width, height);
		activityList.pointerPressed(0, 0, width, height);
		super.pointerPressed(width, height);
	}
	
	@Override
	protected void initView(ComponentMap screen, Hashtable table, int width, int height) {
		// Registered here and removed in onExit(). The two calls must stay paired.
		HandlerRegistry.getInstance().addHandler(eventHandler);
		
		try {
			((TextFieldComponent) screen.getComponent(rewardLabel)).setModel(this);
			rewardField = (TextFieldComponent) screen.getComponent(rewardLabel);
			
			((TextFieldComponent) screen.getComponent(descLabel)).setModel(this);
			descField = (TextFieldComponent) screen.getComponent(descLabel);
			
			((TextComponent) screen.getComponent(timeLabel)).setModel(this);
			
			actionButton = (ButtonComponent) screen.getComponent(completeLabel);
			// Stays disabled until selectItem finds a completable activity.
			actionButton.setEnabled(false);
			
			((ListComponent)screen.getComponent(listLabel)).setModel(this);
			activityList = (ListComponent) screen.getComponent(listLabel);
			
			// actionButton and activityList must already be assigned here, because rebuildList
			// reads the list's item width and selectItem calls setEnabled on the button.
			this.rebuildList();
			this.selectItem(0);
			// Syncs the list component's highlight with the selection made by selectItem(0).
			activityList.setSelectedIndex(0);
			
			LocalizedProperties properties = LocalizedProperties.load(GameMIDlet.getResourcePath() + "ui_quest.properties", "utf-8");
			tabs = StringUtil.split(properties.get("ui_activity.标签"), ",");
			
			// A missing file throws IOException, which skips the rest of this block and leaves the
			// names and infoPanel null.
			properties = LocalizedProperties.load(GameMIDlet.getResourcePath() + "ui-item.properties", "utf-8");
			copperName = properties.get("铜钱");
			foodName = properties.get("粮食");
			goldName = properties.get("黄金");
			silverName = properties.get("白银");
			expName = properties.get("经验");
			prestigeName = properties.get("声望");
			militaryName = properties.get("军功");
			
			infoPanel = new RewardPopup();
			infoPanel.init(table);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void pointerReleased(int width, int height) {
		rewardField.pointerReleased(0, 0, width, height);
		descField.pointerReleased(0, 0, width, height);
		activityList.pointerReleased(0, 0, width, height);
		super.pointerReleased(width, height);
	}

	@Override
	protected void pointerDragged(int width, int height) {
		rewardField.pointerDragged(0, 0, width, height);
		descField.pointerDragged(0, 0, width, height);
		activityList.pointerDragged(0, 0, width, height);
		super.pointerDragged(width, height);
	}

	@Override
	protected void handleEvent(Object event) {
		// Buttons are told apart by name; a button with no name is ignored.
		if (event instanceof ButtonComponent) {
			ButtonComponent button = (ButtonComponent) event;
			
			if (button.getName() != null) {
				if (closeLabel.equals(button.getName())) {
					getViewManager().close(this);
				} else if (completeLabel.equals(button.getName())) {
					// A claim is only sent when an activity is selected and canComplete is true;
					// the loading view is pushed before the request goes out, and the request
					// carries just the activity id.
					if (selectedActivity != null && selectedActivity.canComplete()) {
						LoadingView loadingView = new LoadingView();
						getViewManager().push(loadingView);
						
						GameMIDlet.getNetwork().getService().completeActivity(selectedActivity.getId());
					}
				}
			}
		} else if (event instanceof ListEvent) {
			ListEvent tableEvent = (ListEvent) event;
			
			// Any tap updates the selection first.
			selectItem(tableEvent.getIndex());

			// Tapping the first entry when its type is 1 clears the new-activity flag in
			// FuncManager and re-inits that cell with the current font and width, so it is rebuilt
			// from the activity's current state.
			if (tableEvent.getIndex() == 0 && activities[0].getType() == 1) {
				FuncManager.getInstance().setNewActivity(false);
				
				ActivityCell firstCell = (ActivityCell) cells.elementAt(0);
				firstCell.init(getFont(), activityList.getItemWidth(), this);
			}
		}
	}
	
	@Override
	protected void onExit() {
		HandlerRegistry.getInstance().removeHandler(eventHandler);
		
		super.onExit();
	}
	
	@Override
	protected void update() {
		super.update();
		
		// Runs every frame, after the base update.
		updateCountdown();
	}
	
	private void rebuildList() {
		// Cells are rebuilt from scratch, so calling this after the array changes replaces every
		// old cell.
		cells.removeAllElements();
		
		if (activities != null) {
			for (int i = 0; i < activities.length; i++) {
				ActivityCell cell = new ActivityCell(activities[i]);
				// Needs activityList, so this can only run after initView has looked it up.
				cell.init(getFont(), activityList.getItemWidth(), this);
				cells.addElement(cell);
			}
		}
	}
	
	private void selectItem(int index) {
		// A null array or an index at or past the end clears the selection, empties both texts and
		// disables the button; endTime and the time text keep their last values.
		if (activities != null && index < activities.length) {
			selectedActivity = activities[index];
			selectedIndex = index;
			
			if (selectedActivity.canComplete()) {
				actionButton.setEnabled(true);
			} else {
				actionButton.setEnabled(false);
			}
			
			descText = selectedActivity.getDescription();
			rewardText = selectedActivity.getRewardText();
			
			// Called after the button state is set, so that setEndTime can turn it back off when
			// the activity has already expired.
			setEndTime(selectedActivity.getEndTime());
		} else {
			selectedActivity = null;
			selectedIndex = 0;
			
			actionButton.setEnabled(false);
			
			descText = "";
			rewardText = "";
		}
		
	}
	
	/**
	 * Field initializers run during construction, so the handler, built with this view, exists
	 * before initView registers it.
	 */
	private ResponseHandler eventHandler = new ActivityResponseHandler(this);
	
	private void setEndTime(long end) {
		endTime = end;
		if (endTime > 0) {
			getLayout().getComponent(timeLabel).setVisible(true);
			tickCount = 0;
			// Milliseconds become whole seconds, truncated: an end 90,500 ms after now gives 90,
			// and a past end gives a negative number that the next line clamps to 0.
			remainingSeconds = (int) ((endTime - GameClock.getInstance().getTime()) / 1000);
			remainingSeconds = Math.max(remainingSeconds, 0);
			
			// An expired activity cannot be completed, whatever canComplete reported.
			if (remainingSeconds <= 0) {
				actionButton.setEnabled(false);
			}
			
			remainingText = TimeFormatter.format(remainingSeconds);
		} else {
			getLayout().getComponent(timeLabel).setVisible(false);
		}
	}
	
	private void updateCountdown() {
		if (endTime > 0) {
			if (remainingSeconds > 0) {
				// counts frames until one second has passed
				if (tickCount < 1000 / GameMIDlet.getCanvas().getFrameInterval()) {
					tickCount++;
				} else {
					// With a 50 ms frame interval the limit is 20: tickCount climbs from 0 to 20,
					// and the 21st call lands here, so each second spans 21 updates.
					tickCount = 0;
					
					remainingSeconds -= 1;
					
					remainingSeconds = Math.max(remainingSeconds, 0);
					remainingText = TimeFormatter.format(remainingSeconds);
				}
			} else {
				// Once the count reaches zero, the button is disabled again on every frame.
				actionButton.setEnabled(false);
			}
		}
	}
	
	/**
	 * Builds one entry per positive amount, each written as name+amount and ending in '$'. For
	 * example, copper 100 and exp 20 give copperName+100$expName+20$. The fixed order is copper,
	 * food, gold, silver, exp, prestige and military, then items and equipment.
	 */
	private void showRewards(ActivityReward rewards) {
		if (rewards != null) {
			StringBuffer buffer = new StringBuffer();
			
			if (rewards.getCopper() > 0) {
				buffer.append(copperName + "+" + rewards.getCopper() + "$");
			}
			
			if (rewards.getFood() > 0) {
				buffer.append(foodName + "+" + rewards.getFood() + "$");
			}
			
			if (rewards.getGold() > 0) {
				buffer.append(goldName + "+" + rewards.getGold() + "$");
			}
			
			if (rewards.getSilver() > 0) {
				buffer.append(silverName + "+" + rewards.getSilver() + "$");
			}
			
			if (rewards.getExp() > 0) {
				buffer.append(expName + "+" + rewards.getExp() + "$");
			}
			
			if (rewards.getPrestige() > 0) {
				buffer.append(prestigeName + "+" + rewards.getPrestige() + "$");
			}
			
			if (rewards.getMilitary() > 0) {
				buffer.append(militaryName + "+" + rewards.getMilitary() + "$");
			}
			
			if (rewards.getItems() != null) {
				for (int i = 0; i < rewards.getItems().length; i++) {
					Credit item = rewards.getItems()[i];
					// Items whose id has no definition in ItemManager are left out.
					ItemDef itemDefinition = ItemManager.getInstance().getItem(item.getItemId());
					
					if (itemDefinition != null) {
						buffer.append(itemDefinition.getName() + "+" + item.getCount() + "$");
					}
				}
			}
			
			if (rewards.getEquipments() != null) {
				for (int i = 0; i < rewards.getEquipments().length; i++) {
					BuffEntry equipment = rewards.getEquipments()[i];
					// Equipment is looked up in CityDataStore by id; unknown ids are left out, and
					// the name comes from the entry's data.
					EquipEntry equipmentDef = CityDataStore.getInstance().getEntry(equipment.getEquipmentId());
					
					if (equipmentDef != null) {
						buffer.append(equipmentDef.getData().getName() + "+" + equipment.getCount() + "$");
					}
				}
			}
			
			// With nothing to report, no popup is shown.
			if (buffer.toString().length() > 0) {
				infoPanel.setText(buffer.toString());
				infoPanel.show();
			}
		}
	}
	
	/**
	 * Tab index 0, which FuncView marks as selected and whose taps it ignores.
	 */
	@Override
	protected int getTabType() {
		return 0;
	}
	
}
