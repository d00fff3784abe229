/*
 * Runs a form for paying with a phone card, filling its texts and buttons itself as their data
 * source. onEnter loads the card type names and the amount template; after that the layout calls
 * getTextValue and getButtonText whenever it redraws. The number and password buttons open input
 * dialogs that write cardNo and cardPwd, and the type button steps cardType. 确定 covers the screen
 * with a LoadingView and passes every field to the plugin's payByCard, which reports to callback.
 * 关闭 replaces this view with ChargeChooseView at selectedIndex.
 */
package com.lorlevo.charge.view;

import com.brinefen.component.ButtonComponent;
import com.brinefen.component.TextComponent;
import com.lorlevo.GameMIDlet;
import com.lorlevo.view.LoadingView;
import com.plugin.PluginCallBack;
import com.plugin.PluginFactory;

import java.io.IOException;
import java.util.Hashtable;

import unnamed.BaseView;
import unnamed.ComponentMap;
import unnamed.DialogFactory;
import unnamed.ExtraInfo;
import unnamed.InputDialog;
import unnamed.LocalizedProperties;
import unnamed.StringUtil;
import unnamed.TextDataSource;
import unnamed.TextInputListener;

/**
 * Pays an amount with a prepaid phone card typed in by hand: the card type (卡类型, tapping
 * cycles the types), number (卡号) and password (密码). 确定 passes the card, the amount and the
 * order to the plugin's card payment; 关闭 goes back to the top-up screen.
 */
public class ChargeInputView extends BaseView implements TextDataSource {
	/**
	 * Names of the layout components. Data-source calls and button events are matched against them
	 * by equality.
	 */
	private final String amountLabel = "金额";
	private final String typeLabel = "卡类型";
	private final String numberLabel = "卡号";
	private final String passwordLabel = "密码";
	private final String confirmLabel = "确定";
	private final String closeLabel = "关闭";

	/**
	 * Handed back to ChargeChooseView on close, so the top-up screen reopens at the same entry.
	 */
	private int selectedIndex;
	private ExtraInfo item;
	private String customCode;
	private String orderNo;
	/**
	 * tokenA, tokenB, cp and tokenC are only passed on to payByCard; tokenB and cp travel joined
	 * as one "tokenB,cp" string.
	 */
	private String tokenA;
	private String tokenB;
	private int cp;
	private String tokenC;
	private PluginCallBack callback;

	/** Plugin.CARD_MOBILE, CARD_TELECOM or CARD_UNICOM, the index into typeNames. */
	private int cardType;
	/**
	 * Stays empty until onEnter loads the names. While it is empty, the type button shows its own
	 * text and cycling keeps cardType at 0.
	 */
	private String[] typeNames = new String[0];
	/**
	 * Template holding ${gold} and ${money}, which getTextValue fills in from item.
	 */
	private String amountText;
	private String cardNo = "";
	private String cardPwd = "";

	/** Card payment chosen on the top-up screen, before any order exists. */
	public ChargeInputView(int selectedIndex, ExtraInfo item) {
		// orderNo, customCode and the tokens become null, cp becomes 0 and there is no callback;
		// payByCard receives these as they are.
		this(selectedIndex, item, null, null, null, null, 0, null, null);
	}

	/** Card payment of the server's order orderNo; the plugin reports to callback. */
	public ChargeInputView(int selectedIndex, ExtraInfo item, String customCode, String orderNo,
			String tokenA, String tokenB, int cp, String tokenC, PluginCallBack callback) {
		super("charge_input.bin");
		this.selectedIndex = selectedIndex;
		this.item = item;
		this.customCode = customCode;
		this.orderNo = orderNo;
		this.tokenA = tokenA;
		this.tokenB = tokenB;
		this.cp = cp;
		this.tokenC = tokenC;
		this.callback = callback;
	}

	@Override
	protected void onEnter(ComponentMap layout, Hashtable images, int width, int height) {
		try {
			// If loading throws IOException, typeNames stays empty and amountText stays null.
			LocalizedProperties texts = LocalizedProperties.load(GameMIDlet.getTextPath() + "ui-charge.properties", "utf-8");
			typeNames = StringUtil.split(texts.get("charge_input.卡类型"), ",");
			amountText = texts.get("charge_choose.金额");
		} catch (IOException e) {
			e.printStackTrace();
		}
		// Only these four components get this view as data source; the remaining buttons keep the
		// layout's own text.
		layout.getComponent(amountLabel).setDataSource(this);
		layout.getComponent(typeLabel).setDataSource(this);
		layout.getComponent(numberLabel).setDataSource(this);
		layout.getComponent(passwordLabel).setDataSource(this);
	}

	@Override
	public String getTextValue(TextComponent text) {
		if (amountLabel.equals(text.getName())) {
			// Example: template "${gold} gold / ${money}" with gold 100 and money 10 gives "100
			// gold / 10".
			return StringUtil.replace(StringUtil.replace(amountText, "${gold}", String.valueOf(item.getGold())),
					"${money}", String.valueOf(item.getMoney()));
		}
		return text.getText();
	}

	@Override
	public String getButtonText(ButtonComponent button) {
		String name = button.getName();
		// The bounds check keeps an empty name list from indexing out of range.
		if (typeLabel.equals(name) && cardType < typeNames.length) {
			return typeNames[cardType];
		} else if (numberLabel.equals(name)) {
			return cardNo;
		} else if (passwordLabel.equals(name)) {
			// Every character is masked, so the length still shows: "1234" is displayed as "****".
			return cardPwd.replaceAll(".", "*");
		}
		return button.getText();
	}

	@Override
	protected void onEvent(Object event) {
		if (!(event instanceof ButtonComponent)) {
			return;
		}
		String name = ((ButtonComponent) event).getName();
		if (typeLabel.equals(name)) {
			// With three names the type steps 0, 1, 2, 0. Math.max keeps the modulus at least 1
			// when no names were loaded.
			cardType = (cardType + 1) % Math.max(1, typeNames.length);
		} else if (numberLabel.equals(name)) {
			InputDialog input = DialogFactory.getInputDialog();
			input.setCallback(new TextInputListener() {
				public void onTextEntered(String text) {
					cardNo = text;
				}
			});
			// The dialog opens with the current number as its initial text; the listener stores
			// whatever text it reports.
			input.show(1, 20, cardNo);
		} else if (passwordLabel.equals(name)) {
			InputDialog input = DialogFactory.getInputDialog();
			input.setCallback(new TextInputListener() {
				public void onTextEntered(String text) {
					cardPwd = text;
				}
			});
			input.show(1, 20, cardPwd);
		} else if (confirmLabel.equals(name)) {
			// The loading screen is pushed before the plugin call, so it covers the view while
			// payment runs.
			getViewStack().push(new LoadingView());
			// The argument order is card type, number, password, order, custom code, product,
			// gold, money, tokenA, tokenC, then "tokenB,cp". The short constructor makes that last
			// argument "null,0".
			PluginFactory.getPlugin().payByCard(cardType, cardNo, cardPwd, orderNo, customCode,
					item.getProductName(), item.getGold(), item.getMoney(), tokenA, tokenC,
					tokenB + "," + cp, null, callback);
		} else if (closeLabel.equals(name)) {
			// This view is closed before the top-up screen is pushed, so the top-up screen takes
			// its place on the stack instead of sitting on top of it.
			getViewStack().close(this);
			getViewStack().push(new ChargeChooseView(selectedIndex));
		}
	}
}
