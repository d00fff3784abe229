/*
 * Shows one hero. onEnter loads the ui-hero texts and the icon and hero sprite packages, wires the
 * drawer and the button and text data sources to the layout, and fills the cached display strings.
 * getText returns those cached strings by component name. The static refresh methods take the
 * view, so outside code can recompute a cache or rebuild the equipment slots. Buttons either push
 * dialogs that receive this view, or show a LoadingView and send a client request. The
 * HeroInfoNetHandler built with this view is on the event bus only between onEnter and onExit.
 */
package com.lorlevo.hero.view;

import com.lorlevo.GameMIDlet;
import com.lorlevo.view.ConfirmDialogView;
import com.lorlevo.view.LoadingView;
import com.brinefen.component.ButtonComponent;
import com.brinefen.component.ClipComponent;
import com.brinefen.component.TextComponent;

import java.io.IOException;
import java.util.Hashtable;

import unnamed.BaseView;
import unnamed.CityDataStore;
import unnamed.ComponentMap;
import unnamed.EquipAdornEntry;
import unnamed.Equipment;
import unnamed.EventBus;
import unnamed.EventListener;
import unnamed.Hero;
import unnamed.HeroInfoButtonTextProvider;
import unnamed.HeroInfoConfirmDialog;
import unnamed.HeroInfoDismissConfirm;
import unnamed.HeroInfoIconDrawer;
import unnamed.HeroInfoItemListView;
import unnamed.HeroInfoNetHandler;
import unnamed.HeroInfoSendDialog;
import unnamed.HeroStats;
import unnamed.ItemManager;
import unnamed.LocalizedProperties;
import unnamed.Renderer;
import unnamed.ResourceContext;
import unnamed.Sprite;
import unnamed.SpriteLoader;
import unnamed.SpritePackage;
import unnamed.StringUtil;
import unnamed.TextDataSource;
import unnamed.TextManager;

/**
 * One hero's details: looks, level, loyalty, stamina, troops and fighting values, the five
 * equipment slots, and the actions on the hero (the 配兵 toggle, unequip all, dismiss, use an item,
 * drink, loyalty, rename, rebirth, equipment).
 */
public class HeroInfoView extends BaseView implements TextDataSource, ResourceContext {
	/**
	 * These names serve as layout component names and as the values the slot getters return. Any
	 * button whose name starts with 装备 opens the adorn view.
	 */
	private static final String[] SLOT_KEYS = { "装备1", "装备2", "装备3", "装备4", "装备5" };

	private Hero hero;
	/**
	 * Keyed by slot number as a string. Two worn items reporting the same slot leave only the
	 * later one.
	 */
	private final Hashtable equipMap = new Hashtable();
	private final EventListener handler = new HeroInfoNetHandler(this);
	private ComponentMap layout;
	private LocalizedProperties properties;
	private Sprite rebirthDark, rebirthLight, drinkDark, drinkLight;
	private String nameText, levelText, loyaltyText, staminaText, troopText;
	private String attackText, defenseText, healthText, powerText;

	public HeroInfoView(Hero hero) {
		super("hero_info.bin");
		this.hero = hero;
	}

	public static Hero getHero(HeroInfoView view) {
		return view.hero;
	}

	public static void setHero(HeroInfoView view, Hero hero) {
		view.hero = hero;
	}

	/** Slot number "1".."5" to the EquipAdornEntry worn there. */
	public static Hashtable getEquipMap(HeroInfoView view) {
		return view.equipMap;
	}

	public static String getFirstSlotKey(HeroInfoView view) {
		return SLOT_KEYS[0];
	}

	public static String getSecondSlotKey(HeroInfoView view) {
		return SLOT_KEYS[1];
	}

	public static String getThirdSlotKey(HeroInfoView view) {
		return SLOT_KEYS[2];
	}

	public static String getFourthSlotKey(HeroInfoView view) {
		return SLOT_KEYS[3];
	}

	public static String getFifthSlotKey(HeroInfoView view) {
		return SLOT_KEYS[4];
	}

	/**
	 * Returns null before onEnter or when the properties failed to load. Every text getter below
	 * then passes that null on.
	 */
	private String text(String key) {
		return properties == null ? null : properties.getProperty(key);
	}

	public static String getTroopAssignedText(HeroInfoView view) {
		return view.text("hero_info.已配兵");
	}

	public static String getNoTroopText(HeroInfoView view) {
		return view.text("hero_info.未配兵");
	}

	public static String getSkillText(HeroInfoView view) {
		return view.text("hero_info.技能");
	}

	public static Sprite getRebirthDarkSprite(HeroInfoView view) {
		return view.rebirthDark;
	}

	public static Sprite getRebirthLightSprite(HeroInfoView view) {
		return view.rebirthLight;
	}

	public static Sprite getDrinkDarkSprite(HeroInfoView view) {
		return view.drinkDark;
	}

	public static Sprite getDrinkLightSprite(HeroInfoView view) {
		return view.drinkLight;
	}

	/**
	 * ${name} in the localized template is replaced with the hero's current name. The same pattern
	 * is used in the other prompt getters.
	 */
	public static String getFirstOptionText(HeroInfoView view) {
		return StringUtil.replace(view.text("hero_info.解雇提示"), "${name}", view.hero.getName());
	}

	public static String getSecondOptionText(HeroInfoView view) {
		return StringUtil.replace(view.text("hero_info.解雇带兵提示"), "${name}", view.hero.getName());
	}

	public static String getThirdOptionText(HeroInfoView view) {
		return StringUtil.replace(view.text("hero_info.解雇装备提示"), "${name}", view.hero.getName());
	}

	public static String getEnabledText(HeroInfoView view) {
		return view.text("hero_info.已开启");
	}

	public static String getDisabledText(HeroInfoView view) {
		return view.text("hero_info.已关闭");
	}

	public static String getDismissText(HeroInfoView view) {
		return StringUtil.replace(view.text("hero_info.解雇成功"), "${name}", view.hero.getName());
	}

	public static String getNameResultText(HeroInfoView view) {
		return view.text("hero_info.对酒成功");
	}

	public static Hashtable getResources(HeroInfoView view) {
		return view.getResources();
	}

	public static ResourceContext getResourceContext(HeroInfoView view) {
		return view;
	}

	/**
	 * Buff and skill refreshes both just recompute the fighting values.
	 */
	public static void refreshBuffs(HeroInfoView view) {
		refreshStats(view);
	}

	/** The unequip button shows only while the hero wears something. */
	public static void refreshButtons(HeroInfoView view) {
		// layout is null before onEnter, so a call made earlier does nothing.
		if (view.layout != null) {
			view.layout.getComponent("卸下").setVisible(!view.equipMap.isEmpty());
		}
	}

	/** Rebuilds the slots from the equipment store. */
	public static void refreshEquipment(HeroInfoView view) {
		// The map is cleared first, so slots the hero no longer fills disappear.
		view.equipMap.clear();
		Equipment[] worn = CityDataStore.getInstance().getItemsByType(view.hero.getId());
		for (int i = 0; worn != null && i < worn.length; i++) {
			EquipAdornEntry entry = new EquipAdornEntry(worn[i]);
			entry.load(view.getResources(), view);
			view.equipMap.put(String.valueOf(CityDataStore.getInstance().getEntry(worn[i].getName()).getData().getSlot()), entry);
		}
		// Visibility of 卸下 is updated after the rebuild, so it matches the new map.
		refreshButtons(view);
	}

	public static void refreshHero(HeroInfoView view) {
		Hero h = view.hero;
		view.nameText = TextManager.getInstance().formatName(h.getName(), h.getJob());
		view.levelText = String.valueOf(h.getLevel());
		view.loyaltyText = String.valueOf(h.getLoyalty());
		// Formatted as current over maximum, for example 40/100.
		view.staminaText = h.getStamina() + "/" + h.getMaxStamina();
		view.troopText = String.valueOf(h.getTroopCount());
	}

	public static void refreshSkills(HeroInfoView view) {
		refreshStats(view);
	}

	public static void refreshStats(HeroInfoView view) {
		Hero h = view.hero;
		// Each value comes from HeroStats with the flag true. Combat power is computed from the
		// hero alone.
		view.attackText = String.valueOf(HeroStats.getAttack(h, true));
		view.defenseText = String.valueOf(HeroStats.getDefense(h, true));
		view.healthText = String.valueOf(HeroStats.getHealth(h, true));
		view.powerText = String.valueOf(HeroStats.getCombatPower(h));
	}

	private Sprite sprite(SpritePackage icons, String name) {
		int index = icons.getIndex(name);
		// A name missing from the package gives a null sprite instead of an error.
		return index < 0 ? null : new Sprite(index, icons, getResources());
	}

	@Override
	protected void onEnter(ComponentMap layout, Hashtable images, int screenWidth, int screenHeight) {
		this.layout = layout;
		EventBus.getInstance().addHandler(handler);
		// The icon loads sit in their own try block, so a failure here leaves only these four
		// sprites null and still lets the hero look and frame load below.
		try {
			properties = LocalizedProperties.load(GameMIDlet.getResourcePath() + "ui-hero.properties", "utf-8");
			SpritePackage icons = SpriteLoader.getInstance().load(GameMIDlet.getSpritePath() + "icon.bin");
			rebirthDark = sprite(icons, "转生_暗");
			rebirthLight = sprite(icons, "转生_亮");
			drinkDark = sprite(icons, "对酒_暗");
			drinkLight = sprite(icons, "对酒_亮");
		} catch (IOException e) {
			e.printStackTrace();
		}
		Sprite look = null;
		Sprite frame = null;
		try {
			look = new Sprite(hero.getSpriteId(), SpriteLoader.getInstance().load(GameMIDlet.getSpritePath() + "hero.bin"), images);
			SpritePackage icons = SpriteLoader.getInstance().load(GameMIDlet.getSpritePath() + "icon.bin");
			// The frame is looked up by the hero's color, falling back to 品质_默认. Both lookups can
			// miss, so frame may still be null.
			frame = sprite(icons, "品质_" + hero.getColor());
			if (frame == null) {
				frame = sprite(icons, "品质_默认");
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		HeroInfoIconDrawer drawer = new HeroInfoIconDrawer(this, look, frame);
		// Every sprite's images go into the layout's image table. Any of them can be null if its
		// load failed.
		Object[] sprites = { look, frame, rebirthDark, rebirthLight, drinkDark, drinkLight };
		for (int i = 0; i < sprites.length; i++) {
			Renderer.loadImages(sprites[i], images);
		}
		((ClipComponent) layout.getComponent("图标")).setDrawHandler(drawer);
		for (int i = 1; i <= 5; i++) {
			((ClipComponent) layout.getComponent("转生_" + i + "_暗")).setDrawHandler(drawer);
			((ClipComponent) layout.getComponent("对酒_" + i + "_暗")).setDrawHandler(drawer);
		}
		HeroInfoButtonTextProvider buttons = new HeroInfoButtonTextProvider(this);
		((ButtonComponent) layout.getComponent("配兵")).setDataSource(buttons);
		((ButtonComponent) layout.getComponent("技能")).setDataSource(buttons);
		for (int i = 0; i < SLOT_KEYS.length; i++) {
			((ButtonComponent) layout.getComponent(SLOT_KEYS[i])).setDataSource(buttons);
		}
		String[] texts = { "名称", "等级", "忠诚", "体力", "兵力", "攻击", "防御", "血量", "战斗力" };
		for (int i = 0; i < texts.length; i++) {
			((TextComponent) layout.getComponent(texts[i])).setDataSource(this);
		}
		// refreshEquipment runs after layout was stored, so its refreshButtons call can set 卸下
		// visibility. The two earlier calls only fill the cached strings.
		refreshHero(this);
		refreshStats(this);
		refreshEquipment(this);
	}

	@Override
	protected void onExit() {
		EventBus.getInstance().removeHandler(handler);
	}

	@Override
	public String getText(TextComponent c) {
		String name = c.getName();
		if ("名称".equals(name)) {
			return nameText;
		} else if ("等级".equals(name)) {
			return levelText;
		} else if ("忠诚".equals(name)) {
			return loyaltyText;
		} else if ("体力".equals(name)) {
			return staminaText;
		} else if ("兵力".equals(name)) {
			return troopText;
		} else if ("攻击".equals(name)) {
			return attackText;
		} else if ("防御".equals(name)) {
			return defenseText;
		} else if ("血量".equals(name)) {
			return healthText;
		} else if ("战斗力".equals(name)) {
			return powerText;
		}
		// Any other component keeps its own text.
		return c.getText();
	}

	private int number(String key) {
		String value = text(key);
		// A missing key gives 0. Surrounding spaces are trimmed, so " 200 " gives 200. Text that
		// is not a number throws NumberFormatException.
		return value == null ? 0 : Integer.parseInt(value.trim());
	}

	@Override
	protected void onEvent(Object event) {
		if (!(event instanceof ButtonComponent)) {
			return;
		}
		String name = ((ButtonComponent) event).getName();
		if ("关闭".equals(name)) {
			getViewManager().close(this);
		} else if ("配兵".equals(name)) {
			// The loading view is pushed before the request, so it covers the wait.
			getViewManager().push(new LoadingView());
			GameMIDlet.getInstance().getClient().toggleHero(hero.getCityId(), hero.getId());
		} else if ("卸下".equals(name)) {
			getViewManager().push(new ConfirmDialogView(new HeroInfoConfirmDialog(this,
					StringUtil.replace(text("hero_info.卸下提示"), "${name}", hero.getName()))));
		} else if ("解雇".equals(name)) {
			// The dismiss confirm gets the fixed arguments 1, 0, 0.
			getViewManager().push(new ConfirmDialogView(new HeroInfoDismissConfirm(this, 1, 0, 0)));
		} else if ("道具".equals(name)) {
			getViewManager().push(new HeroInfoItemListView(this, ItemManager.getInstance().getItems()));
		} else if ("对酒".equals(name)) {
			getViewManager().push(new HeroInfoSendDialog(this, number("hero_info.对酒铜钱"), number("hero_info.对酒黄金"),
					StringUtil.replace(text("hero_info.对酒说明"), "${name}", hero.getName())));
		} else if ("忠诚度".equals(name)) {
			getViewManager().push(new HeroLoyaltyDialogView(hero));
		} else if ("改名".equals(name)) {
			getViewManager().push(new HeroRenameView(hero));
		} else if ("转生".equals(name)) {
			getViewManager().push(new HeroRebirthView(hero));
		} else if (name != null && name.startsWith("装备")) {
			getViewManager().push(new HeroEquipAdornView(hero));
		}
	}
}
