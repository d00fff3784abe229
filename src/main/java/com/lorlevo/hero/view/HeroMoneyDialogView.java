/*
 * Abstract payment dialog that lets the player settle a known price in copper or gold. Subclasses
 * supply the description text and the action run for each currency. onEnter loads the shortage
 * messages and binds the description field to a HeroMoneyTextSource built from this view. A
 * payment button closes the dialog and calls the matching hook only when the player's balance
 * covers the price; otherwise it pushes a shortage message.
 */
package com.lorlevo.hero.view;

import com.lorlevo.GameMIDlet;
import com.lorlevo.view.InfoDialogView;
import com.brinefen.component.ButtonComponent;
import com.brinefen.component.TextFieldComponent;

import java.io.IOException;
import java.util.Hashtable;

import unnamed.EnergyCache;
import unnamed.HeroMoneyTextSource;
import unnamed.PlayerManager;
import unnamed.BaseView;
import unnamed.ComponentMap;
import unnamed.LocalizedProperties;

public abstract class HeroMoneyDialogView extends BaseView {
	private String copperLackText;
	private String goldLackText;
	private int requiredCopper;
	private int requiredGold;
	private boolean discounted;

	public abstract String getDescription(HeroMoneyDialogView view);

	protected abstract void onCopperUsed(HeroMoneyDialogView view);

	protected abstract void onGoldUsed(HeroMoneyDialogView view);

	public HeroMoneyDialogView(int paramInt1, int paramInt2) {
		super("hero_money_dialog.bin");
		this.requiredCopper = paramInt1;
		this.requiredGold = paramInt2;
	}

	/**
	 * When discounted is set, energy from EnergyCache counts toward the copper balance; the
	 * two-argument constructor leaves it false.
	 */
	public HeroMoneyDialogView(int paramInt1, int paramInt2, boolean paramBoolean) {
		super("hero_money_dialog.bin");
		this.requiredCopper = paramInt1;
		this.requiredGold = paramInt2;
		this.discounted = paramBoolean;
	}

	protected void onEnter(ComponentMap layout, Hashtable images,
			int screenWidth, int screenHeight) {
		HeroMoneyTextSource textSource = new HeroMoneyTextSource(this, this);
		try {
			LocalizedProperties prop = LocalizedProperties
					.load(GameMIDlet.getResourcePath() +
							"ui-hero.properties",
							"utf-8");

			this.copperLackText = prop.getProperty("hero_money_dialog.铜币不足");

			this.goldLackText = prop.getProperty("hero_money_dialog.黄金不足");
		} catch (IOException e) {
			e.printStackTrace();
		}
		((TextFieldComponent) layout
				.getComponent("说明")).setDataSource(textSource);
	}

	protected void onEvent(Object paramObject) {
		if ((paramObject instanceof ButtonComponent)) {
			ButtonComponent localButtonComponent = (ButtonComponent) paramObject;
			if (localButtonComponent.getName() == null)
				return;
			if (localButtonComponent.getName().equals("关闭")) {
				getViewManager().close(this);
			} else {
				long l;
				if (localButtonComponent.getName().equals("使用铜钱")) {
					l = PlayerManager.getInstance().getPlayer().getCopper();

					// For example, 800 copper plus 300 energy covers a price of 1000, which copper
					// alone would not.
					if (this.discounted) {
						l += EnergyCache.getInstance().getEnergy();
					}

					if (l >= this.requiredCopper) {
						// The dialog is closed before the hook runs, and the hook receives this
						// view.
						getViewManager().close(this);
						onCopperUsed(this);
					} else {
						getViewManager().push(new InfoDialogView(this.copperLackText));
					}
				} else if (localButtonComponent.getName().equals("使用黄金")) {
					// Gold is compared directly; the discount flag does not apply to it.
					l = PlayerManager.getInstance().getPlayer().getGold();

					if (l >= this.requiredGold) {
						getViewManager().close(this);
						onGoldUsed(this);
					} else {
						getViewManager().push(new InfoDialogView(this.goldLackText));
					}
				}
			}
		}
	}
}
