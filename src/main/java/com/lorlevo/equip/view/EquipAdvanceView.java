/*
 * Shows one piece of equipment for advancing. The constructor finds the piece's store entry by
 * name. onEnter loads the texts, builds the two hidden effects, binds the components, then fills
 * in wearer, name, level and the button state. EquipAdvanceResponseHandler, registered in onEnter
 * and removed in onExit, uses the static helpers to refresh after a server result and to show an
 * effect. paint draws both effects over the layout on every frame.
 */
package com.lorlevo.equip.view;

import com.lorlevo.GameMIDlet;
import com.lorlevo.view.LoadingView;
import com.brinefen.component.ButtonComponent;
import com.brinefen.component.TextComponent;
import com.brinefen.component.TextFieldComponent;

import java.io.IOException;
import java.util.Hashtable;

import unnamed.BaseView;
import unnamed.CityDataStore;
import unnamed.ComponentMap;
import unnamed.EquipAdvanceResponseHandler;
import unnamed.EquipEntry;
import unnamed.Equipment;
import unnamed.EventBus;
import unnamed.EventListener;
import unnamed.GameContext;
import unnamed.Graphics;
import unnamed.Hero;
import unnamed.ListDataSource;
import unnamed.LocalizedProperties;
import unnamed.PlayerManager;
import unnamed.StrengthenEffect;
import unnamed.TextDataSource;

/**
 * Advances one piece of equipment: its name, level, wearer and description; the advance button
 * sends the request and the result plays the success or fail effect.
 */
public class EquipAdvanceView extends BaseView implements TextDataSource, ListDataSource {
	/**
	 * Public so the response handler can read the piece and its entry.
	 */
	public Equipment equip;
	public EquipEntry equipEntry;
	public String detail;

	private final EventListener handler = new EquipAdvanceResponseHandler(this);
	private StrengthenEffect successEffect;
	private StrengthenEffect failEffect;
	private Hero equippedHero;
	private String nameText;
	private String levelText;
	/**
	 * Loaded in onEnter; getSuccessMsg and getFailMsg need it, so they work only after that.
	 */
	private LocalizedProperties properties;
	/**
	 * Kept from onEnter so updateButtons can reach the advance button later; updateButtons must
	 * not run before onEnter.
	 */
	private ComponentMap layout;

	public EquipAdvanceView(Equipment equip) {
		super("equip_advance.bin");
		this.equip = equip;
		// The entry is looked up by the piece's name, and the description is taken once here.
		this.equipEntry = CityDataStore.getInstance().getEntry(equip.getName());
		this.detail = equipEntry.getData().getDetail();
	}

	public static StrengthenEffect getSuccessEffect(EquipAdvanceView view) {
		return view.successEffect;
	}

	public static StrengthenEffect getFailEffect(EquipAdvanceView view) {
		return view.failEffect;
	}

	public static String getSuccessMsg(EquipAdvanceView view) {
		return view.properties.getProperty("ui_equip.进阶成功");
	}

	public static String getFailMsg(EquipAdvanceView view) {
		return view.properties.getProperty("ui_equip.进阶失败");
	}

	/** The hero wearing the piece, or null. */
	public static Hero findEquippedHero(EquipAdvanceView view) {
		return GameContext.getInstance().getHeroById(view.equip.getHolderId());
	}

	public static void setEquippedHero(EquipAdvanceView view, Hero hero) {
		view.equippedHero = hero;
	}

	public static void updateEquipInfo(EquipAdvanceView view) {
		view.nameText = view.equipEntry.getData().getName();
		// Example: level 3 shows as "+3".
		view.levelText = "+" + view.equip.getLevel();
	}

	/** Advancing takes the copper of one rank-up, and a piece not yet at its top. */
	public static void updateButtons(EquipAdvanceView view) {
		// Example: 500 copper against a cost of 600 disables the button, as does a maxed piece
		// whatever the copper.
		view.layout.getComponent("进阶").setEnabled(!view.equip.isMaxed()
				&& PlayerManager.getInstance().getPlayer().getCopper() >= view.equip.getUpgradeCopperCost());
	}

	@Override
	protected void onEnter(ComponentMap layout, Hashtable images, int screenWidth, int screenHeight) {
		this.layout = layout;
		EventBus.getInstance().addHandler(handler);
		try {
			properties = LocalizedProperties.load(GameMIDlet.getTextPath() + "ui_equip.properties", "utf-8");
		} catch (IOException e) {
			e.printStackTrace();
		}
		// Both effects start hidden; each is loaded from the view's images and given its message.
		successEffect = new StrengthenEffect();
		successEffect.load(images);
		successEffect.setText(getSuccessMsg(this));
		successEffect.setVisible(false);
		failEffect = new StrengthenEffect();
		failEffect.load(images);
		failEffect.setText(getFailMsg(this));
		failEffect.setVisible(false);
		((TextComponent) layout.getComponent("装备名称")).setDataSource(this);
		((TextComponent) layout.getComponent("装备等级")).setDataSource(this);
		((TextComponent) layout.getComponent("佩戴将领")).setDataSource(this);
		((TextFieldComponent) layout.getComponent("说明")).setDataSource(this);
		// A holder id of 0 or below means no hero wears the piece, so no lookup is done.
		setEquippedHero(this, equip.getHolderId() > 0 ? findEquippedHero(this) : null);
		// Runs after layout is stored, which updateButtons relies on.
		updateEquipInfo(this);
		updateButtons(this);
	}

	@Override
	protected void onExit() {
		EventBus.getInstance().removeHandler(handler);
	}

	@Override
	public String getText(TextComponent c) {
		if ("装备名称".equals(c.getName())) {
			return nameText;
		} else if ("装备等级".equals(c.getName())) {
			return levelText;
		}
		// Every text other than name and level, that is 佩戴将领, shows the wearer's name, or "" when
		// none.
		return equippedHero != null ? equippedHero.getName() : "";
	}

	@Override
	public String getFieldValue(TextFieldComponent c) {
		return detail;
	}

	@Override
	protected void paint(Graphics g) {
		super.paint(g);
		// Drawn after the layout so the effects appear on top, both at the screen centre.
		successEffect.draw(g, getWidth() / 2, getHeight() / 2);
		failEffect.draw(g, getWidth() / 2, getHeight() / 2);
	}

	@Override
	protected void onEvent(Object event) {
		if (!(event instanceof ButtonComponent)) {
			return;
		}
		String name = ((ButtonComponent) event).getName();
		if ("关闭".equals(name)) {
			getViewStack().close(this);
		} else if ("进阶".equals(name)) {
			// The loading screen covers the view until the advance reply reaches the handler.
			getViewStack().push(new LoadingView());
			GameMIDlet.getInstance().getConnection().advanceEquip(equip.getId());
		}
	}
}
