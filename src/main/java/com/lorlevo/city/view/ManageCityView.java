/*
 * Manages one of the player's cities. onEnter registers ManageCityResultHandler and loads the
 * confirm and result texts. The demolish and food buttons push a ConfirmDialogView whose confirm
 * class reads the texts through the static accessors. The handler writes new progress strings with
 * setFirstProgress and setSecondProgress. getTextValue returns whatever strings are stored at
 * redraw, so progress updates show without rebinding. onExit removes the handler.
 */
package com.lorlevo.city.view;

import com.lorlevo.GameMIDlet;
import com.lorlevo.view.ConfirmDialogView;
import com.brinefen.component.ButtonComponent;
import com.brinefen.component.TextComponent;

import java.io.IOException;
import java.util.Hashtable;

import unnamed.BaseView;
import unnamed.ComponentMap;
import unnamed.EventBus;
import unnamed.EventListener;
import unnamed.LocalizedProperties;
import unnamed.ManageCityDemolishConfirm;
import unnamed.ManageCityFoodConfirm;
import unnamed.ManageCityResultHandler;
import unnamed.MapData;
import unnamed.TextDataSource;

/**
 * Management of one of the player's cities (opened from its city popup): demolishing the city and
 * sending food, each asked first in a confirm dialog, with the progress of both counts against
 * their limits. ManageCityResultHandler shows the server's results.
 */
public class ManageCityView extends BaseView implements TextDataSource {
	/**
	 * Component names matched against texts and button events.
	 */
	private final String titleLabel = "标题";
	private final String firstProgressLabel = "拆城进度";
	private final String secondProgressLabel = "运粮进度";
	private final String demolishLabel = "拆城";
	private final String foodLabel = "运粮";
	private final String closeLabel = "关闭";

	/** How many demolitions and food deliveries one count takes. */
	private final int firstLimit = 10;
	/**
	 * The food delivery limit; it appears as the denominator of the initial progress text.
	 */
	private final int secondLimit = 10;

	private MapData city;
	private String title = "";
	private String demolishConfirmText;
	private String foodConfirmText;
	private String countResultText;
	private String foodResultText;
	/**
	 * Ready-made display strings, not counts; the result handler replaces them whole.
	 */
	private String firstProgress;
	private String secondProgress;

	/**
	 * One instance is added in onEnter and removed in onExit.
	 */
	private EventListener resultHandler = new ManageCityResultHandler(this);

	public static MapData getCity(ManageCityView view) {
		return view.city;
	}

	public static String getDemolishConfirmText(ManageCityView view) {
		return view.demolishConfirmText;
	}

	public static String getFoodConfirmText(ManageCityView view) {
		return view.foodConfirmText;
	}

	public static String getCountResultText(ManageCityView view) {
		return view.countResultText;
	}

	public static String getFoodResultText(ManageCityView view) {
		return view.foodResultText;
	}

	public static int getFirstLimit(ManageCityView view) {
		return view.firstLimit;
	}

	public static int getSecondLimit(ManageCityView view) {
		return view.secondLimit;
	}

	public static void setFirstProgress(ManageCityView view, String progress) {
		view.firstProgress = progress;
	}

	public static void setSecondProgress(ManageCityView view, String progress) {
		view.secondProgress = progress;
	}

	public ManageCityView(MapData city) {
		super("manage_city.bin");
		this.city = city;
		// Progress starts as "0/10" for both counts until the result handler sends new text.
		firstProgress = "0/" + firstLimit;
		secondProgress = "0/" + secondLimit;
	}

	@Override
	protected void onEnter(ComponentMap layout, Hashtable images, int width, int height) {
		EventBus.getInstance().addHandler(resultHandler);
		try {
			// If loading fails, title stays "" and the confirm and result texts stay null.
			LocalizedProperties texts = LocalizedProperties.load(GameMIDlet.getTextPath() + "ui-city.properties", "UTF-8");
			title = texts.get("manage_city.标题");
			demolishConfirmText = texts.get("manage_city.拆城确认");
			foodConfirmText = texts.get("manage_city.运粮确认");
			countResultText = texts.get("manage_city.拆城结果");
			foodResultText = texts.get("manage_city.运粮结果");
		} catch (IOException e) {
			e.printStackTrace();
		}
		((TextComponent) layout.getComponent(titleLabel)).setDataSource(this);
		((TextComponent) layout.getComponent(firstProgressLabel)).setDataSource(this);
		((TextComponent) layout.getComponent(secondProgressLabel)).setDataSource(this);
	}

	@Override
	public String getTextValue(TextComponent text) {
		if (titleLabel.equals(text.getName())) {
			return title;
		} else if (firstProgressLabel.equals(text.getName())) {
			return firstProgress;
		} else if (secondProgressLabel.equals(text.getName())) {
			return secondProgress;
		}
		return text.getText();
	}

	@Override
	protected void onEvent(Object event) {
		if (event instanceof ButtonComponent) {
			String name = ((ButtonComponent) event).getName();
			if (closeLabel.equals(name)) {
				getViewManager().close(this);
			} else if (demolishLabel.equals(name)) {
				// The demolition itself runs from ManageCityDemolishConfirm if the player accepts;
				// this view only opens the dialog.
				getViewManager().push(new ConfirmDialogView(new ManageCityDemolishConfirm(this)));
			} else if (foodLabel.equals(name)) {
				getViewManager().push(new ConfirmDialogView(new ManageCityFoodConfirm(this)));
			}
		}
	}

	@Override
	protected void onExit() {
		EventBus.getInstance().removeHandler(resultHandler);
	}
}
