/*
 * Shows one city's two values against fixed limits and opens a repair dialog for the chosen
 * option. onEnter registers FixCityResultHandler and loads every text into fields; onExit removes
 * the handler, so it gets events only while the view is shown. FixCityViewActionA, B and C, and
 * the handler, read that state through the static accessors, which take the view as an argument.
 * pendingAmount is written and read only through those accessors.
 */
package com.lorlevo.city.view;

import com.lorlevo.GameMIDlet;
import com.brinefen.component.ButtonComponent;
import com.brinefen.component.TextComponent;

import java.io.IOException;
import java.util.Hashtable;

import unnamed.BaseView;
import unnamed.ComponentMap;
import unnamed.EventBus;
import unnamed.EventListener;
import unnamed.FixCityOption;
import unnamed.FixCityResultHandler;
import unnamed.FixCityViewActionA;
import unnamed.FixCityViewActionB;
import unnamed.FixCityViewActionC;
import unnamed.LocalizedProperties;
import unnamed.MapData;
import unnamed.TextDataSource;

/**
 * Repair of one of the player's cities (opened from its city popup). It shows the city's two
 * values against their limits and offers three repairs: the primary value with copper
 * (FixCityViewActionA), the secondary value with food (B) or with copper (C). Each opens
 * FixCityAmountView to choose the points; FixCityResultHandler shows the server's answer.
 */
public class FixCityView extends BaseView implements TextDataSource {
	/**
	 * Component names that both texts and button events are matched against.
	 */
	private final String titleLabel = "标题";
	private final String primaryLabel = "城防";
	private final String secondaryLabel = "民心";
	private final String primaryCoinLabel = "铜钱修城";
	private final String secondaryFoodLabel = "粮食安民";
	private final String secondaryCoinLabel = "铜钱安民";
	private final String closeLabel = "关闭";

	/** The most points each value can have. */
	private final int primaryLimit = 1000;
	/**
	 * Shown as the divisor of the secondary value, for example "name 60/100".
	 */
	private final int secondaryLimit = 100;

	private MapData city;
	private String title = "";
	/**
	 * Indexed [value][resource]: hints[0][1] is the hint for repairing the primary value with
	 * copper.
	 */
	private String[][] hints = new String[2][2];
	private String primaryButtonText;
	private String secondaryButtonText;
	private String[] resourceNames = new String[2];
	private String[] targetNames = new String[2];
	private String successText;
	/**
	 * Stays 0 until setPendingAmount is called; this class itself never reads it.
	 */
	private int pendingAmount;

	/**
	 * One instance is made per view, so the object removed in onExit is the same one added in
	 * onEnter.
	 */
	private EventListener resultHandler = new FixCityResultHandler(this);

	/**
	 * The static accessors below give the option and handler classes access to private state
	 * without instance getters.
	 */
	public static MapData getCity(FixCityView view) {
		return view.city;
	}

	/** Hints by value repaired (primary, secondary) and resource paid (food, copper). */
	public static String[][] getHints(FixCityView view) {
		return view.hints;
	}

	public static String getPrimaryButtonText(FixCityView view) {
		return view.primaryButtonText;
	}

	public static String getSecondaryButtonText(FixCityView view) {
		return view.secondaryButtonText;
	}

	public static int getPrimaryLimit(FixCityView view) {
		return view.primaryLimit;
	}

	public static int getSecondaryLimit(FixCityView view) {
		return view.secondaryLimit;
	}

	/** Food, then copper. */
	public static String[] getResourceNames(FixCityView view) {
		return view.resourceNames;
	}

	/** The primary value's name, then the secondary value's. */
	public static String[] getTargetNames(FixCityView view) {
		return view.targetNames;
	}

	public static void setPendingAmount(FixCityView view, int amount) {
		view.pendingAmount = amount;
	}

	public static int getPendingAmount(FixCityView view) {
		return view.pendingAmount;
	}

	public static String getSuccessText(FixCityView view) {
		return view.successText;
	}

	public FixCityView(MapData city) {
		super("fix_city.bin");
		this.city = city;
	}

	@Override
	protected void onEnter(ComponentMap layout, Hashtable images, int width, int height) {
		// Registration is paired with removal in onExit; each entry to the view adds the handler
		// again.
		EventBus.getInstance().addHandler(resultHandler);
		try {
			// If loading fails, title stays "" and the other texts stay null, including the array
			// slots.
			LocalizedProperties texts = LocalizedProperties.load(GameMIDlet.getTextPath() + "ui-city.properties", "UTF-8");
			title = texts.get("fix_city.标题");
			targetNames[0] = texts.get("fix_city.城防");
			targetNames[1] = texts.get("fix_city.民心");
			resourceNames[0] = texts.get("fix_city.粮食");
			resourceNames[1] = texts.get("fix_city.铜钱");
			primaryButtonText = texts.get("fix_city.修城按钮");
			secondaryButtonText = texts.get("fix_city.安民按钮");
			hints[0][0] = texts.get("fix_city.城防粮食提示");
			hints[0][1] = texts.get("fix_city.城防铜钱提示");
			hints[1][0] = texts.get("fix_city.民心粮食提示");
			hints[1][1] = texts.get("fix_city.民心铜钱提示");
			successText = texts.get("fix_city.成功");
		} catch (IOException e) {
			e.printStackTrace();
		}
		((TextComponent) layout.getComponent(titleLabel)).setDataSource(this);
		((TextComponent) layout.getComponent(primaryLabel)).setDataSource(this);
		((TextComponent) layout.getComponent(secondaryLabel)).setDataSource(this);
	}

	@Override
	public String getTextValue(TextComponent text) {
		if (titleLabel.equals(text.getName())) {
			return title;
		} else if (primaryLabel.equals(text.getName())) {
			// Example: targetNames[0] "Wall" and value 640 give "Wall 640/1000".
			return targetNames[0] + " " + city.getPrimaryValue() + "/" + primaryLimit;
		} else if (secondaryLabel.equals(text.getName())) {
			return targetNames[1] + " " + city.getSecondaryValue() + "/" + secondaryLimit;
		}
		return text.getText();
	}

	@Override
	protected void onEvent(Object event) {
		if (event instanceof ButtonComponent) {
			String name = ((ButtonComponent) event).getName();
			FixCityOption option = null;
			// The close branch leaves option null, so no amount dialog is pushed after closing.
			if (closeLabel.equals(name)) {
				getViewManager().close(this);
			} else if (primaryCoinLabel.equals(name)) {
				option = new FixCityViewActionA(this);
			} else if (secondaryFoodLabel.equals(name)) {
				option = new FixCityViewActionB(this);
			} else if (secondaryCoinLabel.equals(name)) {
				option = new FixCityViewActionC(this);
			}
			if (option != null) {
				// Every repair goes through the amount dialog; the option carries this view so it
				// can reach the texts and the city.
				getViewManager().push(new FixCityAmountView(option));
			}
		}
	}

	@Override
	protected void onExit() {
		EventBus.getInstance().removeHandler(resultHandler);
	}
}
