/*
 * Shows a slider dialog for raising one hero's loyalty: the slider picks how many points to buy,
 * and confirming opens a payment dialog with the price. onEnter must run first, because it reads
 * the hero's loyalty and the player's copper and gold once, derives the slider maximum and binds
 * the four named text components to this view. The slider and text callbacks only read those
 * cached values. Confirming fills the localized template with the count and both prices and pushes
 * HeroLoyaltySendDialog, and the static accessors expose the selected count, hero and success
 * text.
 */
package com.lorlevo.hero.view;

import com.lorlevo.GameMIDlet;
import com.lorlevo.view.SliderView;
import com.brinefen.component.ButtonComponent;
import com.brinefen.component.SliderComponent;
import com.brinefen.component.TextComponent;

import java.io.IOException;
import java.util.Hashtable;

import unnamed.LoyaltyCost;
import unnamed.Hero;
import unnamed.HeroLoyaltyResultHandler;
import unnamed.HeroLoyaltySendDialog;
import unnamed.EventListener;
import unnamed.PlayerManager;
import unnamed.ComponentMap;
import unnamed.SliderDataSource;
import unnamed.TextDataSource;
import unnamed.LocalizedProperties;
import unnamed.StringUtil;
import unnamed.EventDispatcher;

public class HeroLoyaltyDialogView extends SliderView
		implements SliderDataSource, TextDataSource {
	private Hero hero;
	private int selectedCount;
	private int maxCount;
	private String ratioText;
	private int unitCopper;
	private long copper;
	private int gold;
	private ButtonComponent confirmButton;

	public static int getSelectedCount(HeroLoyaltyDialogView view) {
		return view.selectedCount;
	}

	public static Hero getHero(HeroLoyaltyDialogView view) {
		return view.hero;
	}

	public HeroLoyaltyDialogView(Hero hero) {
		super("hero_loyatly_dialog.bin");
		// The result handler is created here but is registered with the event dispatcher only
		// between onEnter and onExit.
		this.handler = new HeroLoyaltyResultHandler(this);

		this.hero = hero;
	}

	protected void onEnter(ComponentMap paramComponentMap, Hashtable paramHashtable,
			int paramInt1, int paramInt2) {
		EventDispatcher.getInstance().addHandler(this.handler);

		// Loyalty is shown out of a fixed 100, the same ceiling used for the remaining points
		// below.
		this.ratioText = (this.hero.getLoyalty() + "/100");

		int remainLoyalty = 100 - this.hero.getLoyalty();
		// Copper price of a single point, shown in the price field and used as the divisor for the
		// copper limit.
		this.unitCopper = LoyaltyCost.getCopperCost(this.hero, 1);
		// Copper and gold are read once on entry, so the shown balances and the slider limit do
		// not follow later changes until the dialog is entered again.
		this.copper = PlayerManager.getInstance().getPlayer().getCopper();
		this.gold = PlayerManager.getInstance().getPlayer().getGold();

		// the most points affordable with either gold or copper, capped by the missing loyalty
		this.maxCount = Math.max(this.gold /
				LoyaltyCost.getGoldCost(this.hero,
						PlayerManager.getInstance().getPlayer().getLevel(), 1),
				(int) (this.copper / this.unitCopper));

		// For example, loyalty 70 leaves 30 points. With 50 gold at 2 per point and 1000 copper at
		// 100 per point the limits are 25 and 10, the larger 25 is kept, and min(25, 30) leaves
		// 25.
		this.maxCount = Math.min(this.maxCount, remainLoyalty);
		try {
			LocalizedProperties prop = LocalizedProperties
					.load(GameMIDlet.getResourcePath() +
							"ui-hero.properties",
							"utf-8");

			this.confirmText =
					prop.getProperty("hero_loyatly_dialog.确认");

			this.successText =
					prop.getProperty("hero_loyatly_dialog.成功");

			this.title =
					prop.getProperty("hero_loyatly_dialog.标题");

			this.label =
					prop.getProperty("hero_loyatly_dialog.标签");
		} catch (IOException localIOException) {
			localIOException.printStackTrace();
		}
		((TextComponent) paramComponentMap.getComponent("铜钱"))
				.setDataSource(this);
		((TextComponent) paramComponentMap.getComponent("黄金"))
				.setDataSource(this);
		((TextComponent) paramComponentMap.getComponent("忠诚"))
				.setDataSource(this);
		((TextComponent) paramComponentMap.getComponent("价钱"))
				.setDataSource(this);
		// Kept so the slider callback can enable or disable it.
		this.confirmButton = ((ButtonComponent) paramComponentMap.getComponent("确定"));
		// The superclass setup runs last, after the limit and the confirm button are already in
		// place.
		super.onEnter(paramComponentMap, paramHashtable, paramInt1, paramInt2);
	}

	protected void onExit() {
		// Removes the handler added in onEnter so it stops receiving events once the dialog is
		// gone.
		EventDispatcher.getInstance().removeHandler(this.handler);
		super.onExit();
	}

	private String confirmText;
	private String successText;
	private String title;
	private String label;

	/**
	 * Slider position is the number of points to buy, starting at 0 until the slider reports a
	 * change.
	 */
	public long getValue(SliderComponent slider) {
		return this.selectedCount;
	}

	public void onValueChanged(long value, SliderComponent slider) {
		this.selectedCount = (int) value;
		// A zero count disables confirm, so a purchase of no points cannot be submitted; any other
		// value enables it again.
		if (value == 0L)
			this.confirmButton.setEnabled(false);
		else {
			this.confirmButton.setEnabled(true);
		}
	}

	public long getMaxValue(SliderComponent slider) {
		return this.maxCount;
	}

	/**
	 * Serves all four bound text components by name from cached values; any other name gets null.
	 */
	public String getText(TextComponent component) {
		String text = null;

		if (component.getName().equals("铜钱"))
			text = String
					.valueOf(this.copper);
		else if (component.getName().equals("黄金"))
			text = String.valueOf(this.gold);
		else if (component.getName().equals("忠诚"))
			text = this.ratioText;
		else if (component.getName().equals("价钱")) {
			text = String.valueOf(this.unitCopper);
		}

		return text;
	}

	protected void onEvent(Object event) {
		if ((event instanceof ButtonComponent)) {
			String message = null;
			ButtonComponent button = (ButtonComponent) event;
			if (button.getName() != null) {
				if (button.getName().equals("关闭")) {
					getViewManager().close(this);
				} else if (button.getName().equals("确定")) {
					// Both prices are computed for the full selected count, and the gold price
					// also depends on the player's level. Both are put into the message and passed
					// to HeroLoyaltySendDialog.
					int copperRequired = LoyaltyCost.getCopperCost(
							this.hero, this.selectedCount);
					int goldRequired = LoyaltyCost.getGoldCost(
							this.hero, PlayerManager.getInstance().getPlayer().getLevel(),
							this.selectedCount);

					// The placeholders ${num}, ${copper} and ${gold} in the localized template are
					// replaced one after another.
					message = StringUtil.replace(this.confirmText,
							"${num}", String.valueOf(this.selectedCount));

					message = StringUtil.replace(message, "${copper}",
							String.valueOf(copperRequired));

					message = StringUtil.replace(message, "${gold}",
							String.valueOf(goldRequired));

					getViewManager().push(new HeroLoyaltySendDialog(this,
							copperRequired, goldRequired, message));
				}
			}
		}
		// Every event, including the buttons handled above, is still passed on to SliderView.
		super.onEvent(event);
	}

	private EventListener handler;

	public static String getSuccessText(HeroLoyaltyDialogView view) {
		return view.successText;
	}
}
