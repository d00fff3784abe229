/*
 * Drives an equipment strengthening panel: it supplies text, icons and button states to components
 * loaded from a layout definition, and handles the close and ten-times buttons. onEnter registers
 * a response handler on the event bus, loads icons and localized strings, and resolves the item
 * key, the holding hero and the cost tip, then fills the attribute strings through updateEquip;
 * onExit removes the handler. The text callbacks read shared fields such as equipData, itemKey and
 * stoneLimit on every request, so they show whatever the last update stored. Subclasses must set
 * mainButton before updateButtonStates runs.
 */
package com.lorlevo.equip.view;

import com.lorlevo.GameMIDlet;
import com.lorlevo.view.ConfirmDialogView;
import com.lorlevo.view.LoadingView;
import com.brinefen.component.ButtonComponent;
import com.brinefen.component.ClipComponent;
import com.brinefen.component.TextComponent;
import com.brinefen.component.TextFieldComponent;

import java.io.IOException;
import java.util.Hashtable;

import unnamed.BaseView;
import unnamed.ComponentEvent;
import unnamed.ComponentMap;
import unnamed.DrawHandler;
import unnamed.Equipment;
import unnamed.EquipEntry;
import unnamed.EquipStrengthenConfirmHandler;
import unnamed.EquipStrengthenResponseHandler;
import unnamed.Hero;
import unnamed.ListDataSource;
import unnamed.TextDataSource;
import unnamed.Animation;
import unnamed.BattleOddsCalculator;
import unnamed.CityDataStore;
import unnamed.EventBus;
import unnamed.EventListener;
import unnamed.GameContext;
import unnamed.Graphics;
import unnamed.HeroStats;
import unnamed.ItemManager;
import unnamed.ItemStack;
import unnamed.ItemStackTable;
import unnamed.LocalizedProperties;
import unnamed.PlayerManager;
import unnamed.RewardPanel;
import unnamed.Renderer;
import unnamed.SpriteLoader;
import unnamed.SpritePackage;
import unnamed.StrengthenEffect;
import unnamed.StringUtil;
import unnamed.UiHelper;

public abstract class EquipStrengthenView extends BaseView implements DrawHandler, ListDataSource,TextDataSource {
	//强化详细面板
	
	private String closeButtonName = "关闭";
	/**
	 * These string fields are component names from the layout; getText, drawComponent and onEnter
	 * compare them verbatim, so they must match the layout definition exactly.
	 */
	private String copperLabelName = "铜钱";
	private String stoneLabelName = "强化石";
	private String tenTimesButtonName = "强化十次";
	private String strengthenTextFieldName = "强化文本";
	private String successRateLabelName = "成功率";

	/**
	 * onEnter and getText also write some of these names as inline literals, so renaming a
	 * component means changing both places.
	 */
	private final String iconComponentName = "图标";
	private final String neededIconComponentName = "所需图标";
	private final String ownedIconComponentName = "已有图标";
	private final String neededItemIconComponentName = "所需道具图标";
	private final String ownedItemIconComponentName = "已有道具图标";
	private final String equipLevelLabelName = "装备等级";
	
	
	private String equipNameLabel = "装备名称";
	private String levelLabel = "等级";
	private String attr1Label = "属性1";
	private String attr2Label = "属性2";
	private String attr3Label = "属性3";

	private String attr1ValueLabel = "属性值1";
	private String attr2ValueLabel = "属性值2";
	private String attr3ValueLabel = "属性值3";

	private String attr1BonusLabel = "加成1";
	private String attr2BonusLabel = "加成2";
	private String attr3BonusLabel = "加成3";

	private String neededCopperLabel = "需铜钱";
	private String neededStoneLabel = "需强化石";



	/**
	 * Catalog entry looked up by the equipment's name in the constructor and again in updateEquip;
	 * it supplies the display name, the type code used by the attribute switch, and the equipment
	 * image.
	 */
	protected EquipEntry equipInfo;

	/**
	 * Catalog entry of the upgrade target, or null when the equipment has no target key;
	 * updateInfoLabels derives the upgradeValue strings from it.
	 */
	protected EquipEntry detailEquipInfo;

	public long lastUpdateTime;

	protected String attr1Name, attr2Name, attr3Name;

	protected String attr1Value, attr2Value, attr3Value;

	protected String attr1Bonus, attr2Bonus, attr3Bonus;

	private StrengthenEffect strengthenEffect;
	/**
	 * 上次记录的武将战斗力
	 */
	private int lastEquipLevel;
	/**
	 * Hero holding the equipment, or null when the holder id is 0 or less or no hero is found;
	 * while it is null, refreshStatus plays no combat-power effect.
	 */
	private Hero equipConfig;


	/**
	 * When false, refreshStatus returns without comparing or playing anything.
	 */
	public boolean refreshEnabled = true;
	
	private Animation goldIcon;
	private Animation copperIcon;
	private Animation neededIcon;
	private Animation stoneIcon;
	private Animation itemIcon;
	private Animation ownedIcon;

	//效果
	private RewardPanel resultEffect;

	/**
	 * Comma-split pieces of the cost tip: index 0 is the header, index i+1 goes with
	 * requiredValues[i], and index 5 has ${itemname} filled in during onEnter.
	 */
	private String tipTexts[];
	private String fullTipText;
	private String safeSuccessTipTemplate;

	private String successRateText;

	//成功率文本模板
	private String successRateTemplate;

	/**
	 * safeSuccessCount and stoneLimit are set in onEnter only when grade > 0; otherwise both stay
	 * 0.
	 */
	private int safeSuccessCount;
	private int stoneLimit;
	private String itemKey;
	/**
	 * Count held of the itemKey stack; 0 when that stack is missing, and never set from a stack
	 * when grade is 0 or less.
	 */
	private int protectItemCount;

	/**
	 * Result of calculateOdds in buildTipText; updateButtonStates compares index 0 with stones, 1
	 * with copper, 2 with gold and 3 with protectItemCount.
	 */
	private int requiredValues[];

	protected String upgradeValue1, upgradeValue2, upgradeValue3;



	//强化相关
	protected ButtonComponent mainButton;
	protected ButtonComponent tenTimesButton;


	public String tenTimesResultTips[];
	protected String levelTemplate;
	/**
	 * Starts as the constructor's title; the upgrade subclass replaces it with upgradeSuccessMsg
	 * before it sends an upgrade request.
	 */
	protected String statusMessage;

	public String strengthenSuccessMsg;
	public String upgradeSuccessMsg;
	protected String maxLevelMsg;

	protected LocalizedProperties uiProperties;

	protected String attackTitle;
	protected String defenseTitle;
	protected String courageTitle;
	protected String wisdomTitle;
	protected String bloodTitle;
	protected String commandTitle;

	/**
	 * equipInfo depends on the equipment name, so it is resolved here; component-dependent setup
	 * waits until onEnter.
	 */
	public EquipStrengthenView(String uiDefinition, Equipment equipConf, String statusTitle) {
		super(uiDefinition);
		equipData = equipConf;
		equipInfo = CityDataStore.getInstance().getEntry(equipConf.getName());
		this.statusMessage = statusTitle;
	}

	/**
	 * One handler per view, bound to this instance; onEnter adds it to the event bus and onExit
	 * removes it, so the two calls must stay paired.
	 */
	private EventListener messageHandler = new EquipStrengthenResponseHandler(this);

	public Equipment equipData;

	/**
	 * Static accessors give code outside the class access to private state; each setter returns
	 * the value it stored.
	 */
	public static int setProtectItemCount(EquipStrengthenView view, int value) {
		view.protectItemCount = value;
		return value;
	}

	public static Animation getItemIcon(EquipStrengthenView view) {
		return view.itemIcon;
	}

	public static Animation setOwnedIcon(EquipStrengthenView view, Animation value) {
		view.ownedIcon = value;
		return value;
	}

	public static String setItemKey(EquipStrengthenView view, String value) {
		view.itemKey = value;
		return value;
	}


	public static int setSafeSuccessCount(EquipStrengthenView view, int value) {
		view.safeSuccessCount = value;
		return value;
	}

	public static Animation setNeededIcon(EquipStrengthenView view, Animation value) {
		view.neededIcon = value;
		return value;
	}

	public static String getItemKey(EquipStrengthenView view) {
		return view.itemKey;
	}


	public static String setSuccessRateText(EquipStrengthenView view, String value) {
		view.successRateText = value;
		return value;
	}

	public static RewardPanel getResultEffect(EquipStrengthenView view) {
		return view.resultEffect;
	}

	/**
	 * Lets outside code run the private refreshStatus.
	 */
	public static void refreshView(EquipStrengthenView view) {
		view.refreshStatus();
	}

	public static String getSuccessRateTemplate(EquipStrengthenView view) {
		return view.successRateTemplate;
	}

	public static int getStoneLimit(EquipStrengthenView view) {
		return view.stoneLimit;
	}

	public static Animation getGoldIcon(EquipStrengthenView view) {
		return view.goldIcon;
	}

	public static Animation getCopperIcon(EquipStrengthenView view) {
		return view.copperIcon;
	}

	public static String getFullTipText(EquipStrengthenView view) {
		return view.fullTipText;
	}


	/**
	 * 刷新状态
	 */
	private void refreshStatus(){
		if(refreshEnabled){
			if(equipConfig != null){
				// Combat power is compared with the value remembered at the last play. For
				// example, a remembered 1200 and a current 1350 give update(150), and 1350 is
				// stored, so an unchanged stat never replays the effect.
				int delta = HeroStats.getCombatPower(equipConfig) - lastEquipLevel;
				if(delta != 0){
					this.strengthenEffect.update(delta);
					this.strengthenEffect.play();
					//记忆
					this.lastEquipLevel = HeroStats.getCombatPower(equipConfig);
				}
			}
		}
	}

	@Override
	public String getText(TextComponent component) {
		String text;
		// The copper slot shows gold instead once the equipment is at max level and its grade
		// exceeds stoneLimit. The same test decides the needed-cost labels and neededIcon.
		if(component.getName().equals(this.copperLabelName)) {
			// Example: level 10 of max 10 with grade 3 and stoneLimit 2 selects gold. A grade of 0
			// or less never passes, because stoneLimit is then 0.
			if(this.equipData.getLevel() >= this.equipData.getMaxLevel() && this.equipData.getGrade() > this.stoneLimit) {
				text = String.valueOf(PlayerManager.getInstance().getPlayer().getGold());
			} else {
				text = String.valueOf(PlayerManager.getInstance().getPlayer().getCopper());
			}
		} else if(component.getName().equals(this.stoneLabelName)) {
			// Graded equipment counts its own itemKey stack, and ungraded equipment counts the
			// "qianghuashi" stack; a missing stack shows 0.
			if(this.equipData.getGrade() > 0) {
				if(ItemStackTable.getInstance().getStack(this.itemKey) != null) {
					text = String.valueOf(ItemStackTable.getInstance().getStack(this.itemKey).getCredit().getCount());
				} else {
					text = String.valueOf(0);
				}
			} else if(ItemStackTable.getInstance().getStack("qianghuashi") != null) {
				text = String.valueOf(ItemStackTable.getInstance().getStack("qianghuashi").getCredit().getCount());
			} else {
				text = String.valueOf(0);
			}
		} else if(component.getName().equals("装备等级")) {
			text = "+" + this.equipData.getLevel();
		} else if(component.getName().equals(this.equipNameLabel)) {
			text = this.equipInfo.getData().getName();
		} else if(component.getName().equals(this.levelLabel)) {
			// levelTemplate stays null until onEnter has read the properties, so an earlier
			// request returns an empty string.
			if(this.levelTemplate != null) {
				text = StringUtil.replace(this.levelTemplate, "${equip.level}", String.valueOf(this.equipData.getLevel()));
			} else {
				text = "";
			}
		} else if(component.getName().equals(this.attr1Label)) {
			text = this.attr1Name;
		} else if(component.getName().equals(this.attr2Label)) {
			text = this.attr2Name;
		} else if(component.getName().equals(this.attr3Label)) {
			text = this.attr3Name;
		} else if(component.getName().equals(this.attr1ValueLabel)) {
			text = this.attr1Value;
		} else if(component.getName().equals(this.attr2ValueLabel)) {
			text = this.attr2Value;
		} else if(component.getName().equals(this.attr3ValueLabel)) {
			text = this.attr3Value;
		} else if(component.getName().equals(this.attr1BonusLabel)) {
			text = this.attr1Bonus;
		} else if(component.getName().equals(this.attr2BonusLabel)) {
			text = this.attr2Bonus;
		} else if(component.getName().equals(this.attr3BonusLabel)) {
			text = this.attr3Bonus;
		} else if(component.getName().equals(this.neededCopperLabel)) {
			if(this.equipData.getLevel() >= this.equipData.getMaxLevel() && this.equipData.getGrade() > this.stoneLimit) {
				text = String.valueOf(this.equipData.getUpgradeCopperCost());
			} else {
				text = String.valueOf(this.equipData.getStrengthenCopperCost());
			}
		} else if(component.getName().equals(this.neededStoneLabel)) {
			// Past the limit the cost moves to gold, so no stones are shown as required.
			if(this.equipData.getLevel() >= this.equipData.getMaxLevel() && this.equipData.getGrade() > this.stoneLimit) {
				text = "0";
			} else {
				text = String.valueOf(this.equipData.getStrengthenStoneCost());
			}
		} else if(this.successRateLabelName.equals(component.getName())) {
			// The rate is hidden for ungraded or maxed equipment; successRateText is only built
			// when grade > 0.
			if(this.equipData.getGrade() > 0 && !this.equipData.isMaxed()) {
				text = this.successRateText;
			} else {
				text = "";
			}
		} else {
			// Unknown component names get an empty string, never null.
			text = "";
		}

		return text;
	}

	@Override
	public String getText(TextFieldComponent component) {
		String text;
		if(this.strengthenTextFieldName.equals(component.getName())) {
			// Only the strengthen field is answered, with the data store's version string; other
			// fields get null.
			text = CityDataStore.getInstance().getVersion();
		} else {
			text = null;
		}

		return text;
	}

	/**
	 * Replaces the equipment and rebuilds all three attribute rows from its catalog type. onEnter
	 * calls this last, because the row titles come from the properties it loads; an earlier call
	 * would store null titles.
	 */
	public void updateEquip(Equipment equipment){
		this.equipData = equipment;
		equipInfo = CityDataStore.getInstance().getEntry(equipment.getName());
		// Types 1 and 2 differ only in the third row, types 3 and 4 show two rows, and type 5
		// shows blood and command. Any other type leaves the previous row strings unchanged.
		switch(equipInfo.getData().getType()) {
		case 1:
			this.attr1Name = this.attackTitle;
			this.attr1Value = String.valueOf(this.equipData.getAttack());
			this.attr1Bonus = "+" + this.equipData.getAttackBonus();
			this.attr2Name = this.defenseTitle;
			this.attr2Value = String.valueOf(this.equipData.getDefense());
			this.attr2Bonus = "+" + this.equipData.getDefenseBonus();
			this.attr3Name = this.courageTitle;
			this.attr3Value = String.valueOf(this.equipData.getAttr3AltValue());
			this.attr3Bonus = "+" + this.equipData.getAttr3AltBonus();
			break;
		case 2:
			this.attr1Name = this.attackTitle;
			this.attr1Value = String.valueOf(this.equipData.getAttack());
			this.attr1Bonus = "+" + this.equipData.getAttackBonus();
			this.attr2Name = this.defenseTitle;
			this.attr2Value = String.valueOf(this.equipData.getDefense());
			this.attr2Bonus = "+" + this.equipData.getDefenseBonus();
			this.attr3Name = this.wisdomTitle;
			this.attr3Value = String.valueOf(this.equipData.getAttr3Value());
			this.attr3Bonus = "+" + this.equipData.getAttr3Bonus();
			break;
		case 3:
			this.attr1Name = this.attackTitle;
			this.attr1Value = String.valueOf(this.equipData.getAttack());
			this.attr1Bonus = "+" + this.equipData.getAttackBonus();
			this.attr2Name = this.defenseTitle;
			this.attr2Value = String.valueOf(this.equipData.getDefense());
			this.attr2Bonus = "+" + this.equipData.getDefenseBonus();
			// Blank strings, not null, keep the unused third row empty when getText returns it.
			this.attr3Name = "";
			this.attr3Value = "";
			this.attr3Bonus = "";
			break;
		case 4:
			this.attr1Name = this.attackTitle;
			this.attr1Value = String.valueOf(this.equipData.getAttack());
			this.attr1Bonus = "+" + this.equipData.getAttackBonus();
			this.attr2Name = this.defenseTitle;
			this.attr2Value = String.valueOf(this.equipData.getDefense());
			this.attr2Bonus = "+" + this.equipData.getDefenseBonus();
			this.attr3Name = "";
			this.attr3Value = "";
			this.attr3Bonus = "";
			break;
		case 5:
			this.attr1Name = this.bloodTitle;
			this.attr1Value = String.valueOf(this.equipData.getHealth());
			this.attr1Bonus = "+" + this.equipData.getHealthBonus();
			this.attr2Name = this.commandTitle;
			this.attr2Value = String.valueOf(this.equipData.getAttr2AltValue());
			this.attr2Bonus = "+" + this.equipData.getAttr2AltBonus();
			this.attr3Name = "";
			this.attr3Value = "";
			this.attr3Bonus = "";
		}
	}

	@Override
	public void drawComponent(ComponentEvent ComponentName, boolean isFocused, Graphics g, int x, int y, int width, int height) {
		// Both cost icon clips draw neededIcon, and both item clips draw ownedIcon; other clips
		// draw nothing.
		if(!ComponentName.getName().equals(this.neededIconComponentName) && !ComponentName.getName().equals(this.ownedIconComponentName)) {
			if(ComponentName.getName().equals(this.neededItemIconComponentName) || ComponentName.getName().equals(this.ownedItemIconComponentName)) {
				// Frame 0 is centered in the clip rectangle: a 40-pixel-wide clip and a 24-pixel
				// frame put the icon 8 pixels in from x.
				this.ownedIcon.draw(g, (width - this.ownedIcon.getFrameWidth(0)) / 2 + x, (height - this.ownedIcon.getFrameHeight(0)) / 2 + y, 0);
			}
		} else {
			this.neededIcon.draw(g, (width - this.neededIcon.getFrameWidth(0)) / 2 + x, (height - this.neededIcon.getFrameHeight(0)) / 2 + y, 0);
		}
	}

	@Override
	protected void onEnter(ComponentMap components, Hashtable images, int width, int height) {
		// Registered first, so responses can reach this view while it is on screen.
		EventBus.getInstance().addHandler(this.messageHandler);
		SpritePackage icon = null;
		try {
			// When this load throws, the exception is only printed and icon stays null.
			icon = SpriteLoader.getInstance().load(GameMIDlet.getImagePath() + "icon.bin");
		} catch (IOException e) {
			e.printStackTrace();
		}
		if(this.equipData.getGrade() > 0) {
			this.itemKey = CityDataStore.getInstance().getNameForItem(this.equipData);
		} else {
			this.itemKey = "";
		}

		// Falls back to the default small item icon when the sheet has no icon for this itemKey
		// (index -1). An ungraded item uses an empty key.
		int iconIndex = icon.getIndex("道具小图标_" + this.itemKey);
		if(iconIndex == -1) {
			iconIndex = icon.getIndex("道具小图标_默认");
		}

		// itemIcon and goldIcon are built against the view's own image table, while copperIcon and
		// stoneIcon use the images passed in; all four are then bound to the view's table.
		this.itemIcon = new Animation(iconIndex, icon, this.getImageTable());
		this.goldIcon = new Animation(icon.getIndex("资源小图标_黄金"), icon, this.getImageTable());
		this.copperIcon = new Animation(icon.getIndex("资源小图标_铜钱3"), icon, images);
		this.stoneIcon = new Animation(icon.getIndex("道具小图标_qianghuashi"), icon, images);
		Renderer.bind(this.goldIcon, this.getImageTable());
		Renderer.bind(this.copperIcon, this.getImageTable());
		Renderer.bind(this.itemIcon, this.getImageTable());
		Renderer.bind(this.stoneIcon, this.getImageTable());
		UiHelper.bindComponents(images, components, this.equipInfo.getEquipImage(), this);
		// tenTimesButton is stored for updateButtonStates; mainButton is left for the subclass to
		// assign.
		this.tenTimesButton = (ButtonComponent)components.getComponent(this.tenTimesButtonName);
		((ClipComponent)components.getComponent("所需图标")).setDrawHandler(this);
		((ClipComponent)components.getComponent("已有图标")).setDrawHandler(this);
		((ClipComponent)components.getComponent("所需道具图标")).setDrawHandler(this);
		((ClipComponent)components.getComponent("已有道具图标")).setDrawHandler(this);
		((TextComponent)components.getComponent(this.copperLabelName)).setTextSource(this);
		((TextComponent)components.getComponent(this.stoneLabelName)).setTextSource(this);
		((TextComponent)components.getComponent("装备等级")).setTextSource(this);
		((TextComponent)components.getComponent(this.equipNameLabel)).setTextSource(this);
		((TextComponent)components.getComponent(this.levelLabel)).setTextSource(this);
		((TextComponent)components.getComponent(this.attr1Label)).setTextSource(this);
		((TextComponent)components.getComponent(this.attr2Label)).setTextSource(this);
		((TextComponent)components.getComponent(this.attr3Label)).setTextSource(this);
		((TextComponent)components.getComponent(this.attr1ValueLabel)).setTextSource(this);
		((TextComponent)components.getComponent(this.attr2ValueLabel)).setTextSource(this);
		((TextComponent)components.getComponent(this.attr3ValueLabel)).setTextSource(this);
		((TextComponent)components.getComponent(this.attr1BonusLabel)).setTextSource(this);
		((TextComponent)components.getComponent(this.attr2BonusLabel)).setTextSource(this);
		((TextComponent)components.getComponent(this.attr3BonusLabel)).setTextSource(this);
		((TextComponent)components.getComponent(this.neededCopperLabel)).setTextSource(this);
		((TextComponent)components.getComponent(this.neededStoneLabel)).setTextSource(this);
		((TextComponent)components.getComponent(this.successRateLabelName)).setTextSource(this);
		((TextFieldComponent)components.getComponent(this.strengthenTextFieldName)).setDataSource(this);

		try {
			// All localized strings come from this single file; if it fails to load, the remaining
			// fields in this block stay unset.
			this.uiProperties = LocalizedProperties.load(GameMIDlet.getTextPath() + "ui_equip.properties", "utf-8");
			// Both tip lists are comma-separated in the properties file; tipTexts needs at least
			// six entries, because index 5 is rewritten below.
			this.tenTimesResultTips = StringUtil.split(this.uiProperties.getString("ui_equip.强化十次结果提示"), ",");
			this.tipTexts = StringUtil.split(this.uiProperties.getString("ui_equip.强化十次消耗提示"), ",");
			this.successRateTemplate = this.uiProperties.getString("ui_equip.强化成功率提示");
			this.safeSuccessTipTemplate = this.uiProperties.getString("ui_equip.强化十次保底成功次数提示");
			this.attackTitle = this.uiProperties.getString("ui_equip.攻击力标题文本");
			this.defenseTitle = this.uiProperties.getString("ui_equip.防御力标题文本");
			this.courageTitle = this.uiProperties.getString("ui_equip.勇武标题文本");
			this.wisdomTitle = this.uiProperties.getString("ui_equip.智力标题文本");
			this.bloodTitle = this.uiProperties.getString("ui_equip.血量标题文本");
			this.commandTitle = this.uiProperties.getString("ui_equip.统帅标题文本");
			this.levelTemplate = this.uiProperties.getString("ui_equip.装备等级");
			this.strengthenSuccessMsg = this.uiProperties.getString("ui_equip.装备强化成功提示");
			this.upgradeSuccessMsg = this.uiProperties.getString("ui_equip.装备升阶成功提示");
			this.maxLevelMsg = this.uiProperties.getString("ui_equip.装备已达最大等级提示");
			//初始化武将数据
			
			if(this.equipData.getHolderId()>0){
				// The combat-power effect is created only for equipment held by a hero that
				// resolves; its starting power is remembered so refreshStatus can measure the
				// change.
				equipConfig = GameContext.getInstance().getHeroById(equipData.getHolderId());
				if(equipConfig!=null){
					strengthenEffect = new StrengthenEffect();
					strengthenEffect.load(images);
					//记忆
					this.lastEquipLevel = HeroStats.getCombatPower(equipConfig);
				}
			}
			
			//强化成功效果
			this.resultEffect = new RewardPanel();
			// Created whether or not a hero holds the equipment; paint draws it at the view
			// center.
			this.resultEffect.load(images);
		} catch (IOException e) {
			e.printStackTrace();
		}

		if(this.equipData.getGrade() > 0) {
			// Graded equipment reads its limit, guaranteed-success count and rate from the data
			// store, and shows its own protection item as the owned icon.
			this.stoneLimit = CityDataStore.getInstance().getCount();
			this.safeSuccessCount = CityDataStore.getInstance().getLevelIndex(this.equipData);
			// The rate number is substituted into the ${rate} placeholder of successRateTemplate.
			this.successRateText = StringUtil.replace(this.successRateTemplate, "${rate}", String.valueOf(CityDataStore.getInstance().getUnitTypeIndex(this.equipData)));
			this.ownedIcon = this.itemIcon;
			ItemStack itemStack = ItemStackTable.getInstance().getStack(this.itemKey);
			if(itemStack == null) {
				this.protectItemCount = 0;
			} else {
				this.protectItemCount = itemStack.getCredit().getCount();
			}
		} else {
			this.ownedIcon = this.stoneIcon;
		}

		// Must run after stoneLimit is set above, because the gold-or-copper choice depends on it.
		if(this.equipData.getLevel() >= this.equipData.getMaxLevel() && this.equipData.getGrade() > this.stoneLimit) {
			this.neededIcon = this.goldIcon;
		} else {
			this.neededIcon = this.copperIcon;
		}

		if(ItemManager.getInstance().getItem(this.itemKey) != null) {
			// The item name is substituted into ${itemname}, or an empty string when the item
			// manager has no entry for itemKey.
			this.tipTexts[5] = StringUtil.replace(this.tipTexts[5], "${itemname}", ItemManager.getInstance().getItem(this.itemKey).getName());
		} else {
			this.tipTexts[5] = StringUtil.replace(this.tipTexts[5], "${itemname}", "");
		}

		// buildTipText needs tipTexts, safeSuccessCount and safeSuccessTipTemplate, all filled
		// above.
		this.buildTipText();
		updateEquip(this.equipData);
	}

	@Override
	protected void paint(Graphics g) {
		super.paint(g);
		// Both effects are drawn after the layout, centered on the view.
		if(strengthenEffect!=null){
			strengthenEffect.draw(g, getWidth()/2, getHeight()/2);
		}
		if (resultEffect != null) {
			resultEffect.draw(g, getWidth() / 2, getHeight() / 2);
		}
	}

	@Override
	protected void onEvent(Object component) {
		if(component instanceof ButtonComponent){
			ButtonComponent btn = (ButtonComponent)component;
			if(btn.getName()!=null){
				if (btn.getName().equals(closeButtonName)) {
					// The view is closed through its stack; onExit then unregisters the handler.
					getViewStack().close(this);
				} else if (btn.getName().equals(this.tenTimesButtonName)) {
					// The ten-times action only opens a confirmation dialog here; the dialog's
					// handler receives this view.
					getViewStack().push(new ConfirmDialogView(new EquipStrengthenConfirmHandler(this)));
				}
			}
		}
	}
	@Override
	protected void onExit() {
		super.onExit();
		EventBus.getInstance().removeHandler(this.messageHandler);
	}

    public void buildTipText() {
        // Costs for ten strengthenings; a zero entry contributes no tip line.
        requiredValues = BattleOddsCalculator.getInstance().calculateOdds(equipData);
        if (equipData.getGrade() > 0) {
            // Graded equipment prefixes the guaranteed-success count, joined to the header with
            // "$".
            fullTipText =
                    StringUtil.replace(safeSuccessTipTemplate, "${safeSuccessRate}", String.valueOf(safeSuccessCount))
                            + "$" + tipTexts[0];
        } else {
            fullTipText = tipTexts[0];
        }
        // Example: requiredValues {5, 2000, 0, 3} yields tipTexts[0], then tipTexts[1] with 5,
        // then tipTexts[2] with 2000, skips the gold entry, then adds tipTexts[5] followed by
        // tipTexts[4] with 3.
        for (int i = 0; i < requiredValues.length; i++) {
            if (requiredValues[i] != 0) {
                // The item-name line is added just before the protection-item cost, and only when
                // that cost is non-zero.
                if (i == 3) {
                    fullTipText += tipTexts[5];
                }
                fullTipText += StringUtil.replace(tipTexts[i + 1], "${replace}", String.valueOf(requiredValues[i]));
            }
        }
    }

	/**
	 * Reads the upgrade target of the current equipment again, then its values and the cost tip.
	 */
	public void reload() {
		// An empty target key is treated the same as null: there is no upgrade target, and the
		// upgrade values are cleared.
		if (equipData.getUpgradeTargetKey() != null && !"".equals(equipData.getUpgradeTargetKey())) {
			detailEquipInfo = CityDataStore.getInstance().getEntry(equipData.getUpgradeTargetKey());
		} else {
			detailEquipInfo = null;
		}
		updateInfoLabels();
		buildTipText();
	}

	public void updateInfoLabels() {

		// Like updateEquip, each type fills values in its own way; type 5 uses the alternate
		// values, and an unknown type keeps the previous strings.
		if (detailEquipInfo != null) {
			switch (detailEquipInfo.getData().getType()) {
			case (byte) 1:
				this.upgradeValue1 = String.valueOf(detailEquipInfo.getData().getValue1());
				this.upgradeValue2 = String.valueOf(detailEquipInfo.getData().getValue2());
				this.upgradeValue3 = String.valueOf(detailEquipInfo.getData().getValue3());
				break;
			case (byte) 2:
				this.upgradeValue1 = String.valueOf(detailEquipInfo.getData().getValue1());
				this.upgradeValue2 = String.valueOf(detailEquipInfo.getData().getValue2());
				this.upgradeValue3 = String.valueOf(detailEquipInfo.getData().getValue3Alt());
				break;
			case (byte) 3:
				this.upgradeValue1 = String.valueOf(detailEquipInfo.getData().getValue1());
				this.upgradeValue2 = String.valueOf(detailEquipInfo.getData().getValue2());
				this.upgradeValue3 = "";
				break;
			case (byte) 4:
				this.upgradeValue1 = String.valueOf(detailEquipInfo.getData().getValue1());
				this.upgradeValue2 = String.valueOf(detailEquipInfo.getData().getValue2());
				this.upgradeValue3 = "";
				break;
			case (byte) 5:
				this.upgradeValue1 = String.valueOf(detailEquipInfo.getData().getAltValue1());
				this.upgradeValue2 = String.valueOf(detailEquipInfo.getData().getAltValue2());
				this.upgradeValue3 = "";
			}
		} else {
			this.upgradeValue1 = "";
			this.upgradeValue2 = "";
			this.upgradeValue3 = "";
		}
	}
	/**
	 * mainButton and tenTimesButton must both be assigned first, and requiredValues must come from
	 * buildTipText.
	 */
	public void updateButtonStates() {
		int matCount;
		if (ItemStackTable.getInstance().getStack("qianghuashi") != null) {
			matCount = ItemStackTable.getInstance().getStack("qianghuashi").getCredit().getCount();
		} else {
			matCount = 0;
		}
		// Single strengthening needs enough copper, enough "qianghuashi" stones, non-maxed
		// equipment, and, for graded equipment, protection items at least equal to the stone cost.
		if ((PlayerManager.getInstance().getPlayer().getCopper() >= equipData.getStrengthenCopperCost())
				&& (matCount >= equipData.getStrengthenStoneCost()) && !equipData.isMaxed()
				&& (protectItemCount >= equipData.getStrengthenStoneCost() || equipData.getGrade() <= 0)) {
			mainButton.setEnabled(true);
			tenTimesButton.setEnabled(true);
		} else {
			mainButton.setEnabled(false);
			tenTimesButton.setEnabled(false);
			// Otherwise both buttons are re-enabled for an upgrade, but only while the current
			// view is the strengthen detail view or the loading view and graded equipment at max
			// level has enough gold to cover getUpgradeCopperCost.
			if ((getViewStack().getCurrent() instanceof EquipStrengthenDetailView
					|| getViewStack().getCurrent() instanceof LoadingView)
					&& equipData.getGrade() > 0
					&& equipData.getLevel() >= equipData.getMaxLevel()
					&& PlayerManager.getInstance().getPlayer().getGold() >= equipData.getUpgradeCopperCost()
					&& !equipData.isMaxed()) {
				mainButton.setEnabled(true);
				tenTimesButton.setEnabled(true);
			}
		}
		// The ten-times button is decided last by the combined costs alone, so this overrides what
		// the checks above set for it.
		if ((PlayerManager.getInstance().getPlayer().getCopper() >= requiredValues[1])
				&& (matCount >= requiredValues[0]) && !equipData.isMaxed()
				&& (protectItemCount >= requiredValues[3])
				&& PlayerManager.getInstance().getPlayer().getGold() >= requiredValues[2]) {
			tenTimesButton.setEnabled(true);
		} else {
			tenTimesButton.setEnabled(false);
		}
	}
}
