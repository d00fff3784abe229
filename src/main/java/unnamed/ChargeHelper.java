/*
 * Builds and drives an in-app top-up screen inside a PayActivity's container, reading its options
 * from ConfigStore strings. The constructor parses the charge-type list; show2 then lets the
 * subclass prepare and either shows a grid of the types this device can use or reports that none
 * are configured. The static methods that take the helper as first argument each fill one form and
 * attach listener objects that receive the helper and that form's views. Those steps share state
 * through fields: amountCents, channelType, priceList and labelList, the card fields and the
 * static orderNo.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.selrovan.pay.mobile.appchinasecservice.activity.PayActivity;
import com.selrovan.pay.mobile.appchinasecservice.ui.MyGridView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Subclasses supply prepareCharge, showError and onNoChargeType; everything else is driven from
 * show2 and the form listeners.
 */
public abstract class ChargeHelper {
	private MyGridView chargeGrid;
	/**
	 * Every ChargeItem parsed from "charge_type_list" by the constructor, before any device
	 * filtering; show2 tests this list, not supportedTypes, to decide whether the select view
	 * appears.
	 */
	private List chargeTypes = new ArrayList();
	/**
	 * Items from chargeTypes that passed createChargeGrid's filters, appended in the order their
	 * grid cells are built.
	 */
	List supportedTypes = new ArrayList();
	/**
	 * Preset amount set through setAmount; when non-zero, showAmountView pre-fills the amount
	 * field with PriceFormatter.formatPrice of it.
	 */
	int amount = 0;
	/**
	 * Amount in cents; checkAmountInput stores the validated entry here, and startSmsCharge sends
	 * it on channel 3, 4 or 5.
	 */
	int amountCents = 0;
	int pageSize = 5;
	/**
	 * Static, so one order number is shared by every helper instance; startSmsCharge puts it into
	 * both the channel 3 task parameters and the channel 4/5 request.
	 */
	public static String orderNo;
	PayActivity activity;
	ViewGroup container;
	int flagT = 0;
	int flagU = 0;
	ArrayList unusedList = new ArrayList();
	int selectedIndex = 0;
	int channelType = 0;
	/**
	 * Price strings in cents parsed from the SMS channel config; cleared at the start of each
	 * showSmsChargeView.
	 */
	final ArrayList priceList = new ArrayList();
	/**
	 * Display labels such as "5.00" plus the unit string; this list backs the SMS price spinner's
	 * adapter, so it is final and filled in place rather than replaced.
	 */
	final ArrayList labelList = new ArrayList();
	/**
	 * With card source 1, showCardChargeView replaces this list with the phone card types from
	 * PayConfigHelper.
	 */
	ArrayList cardTypeList = new ArrayList();
	ArrayList cardIdList = new ArrayList();
	int minAmount, maxAmount, amountStep;
	String tipText;
	private String tip;
	View chargeLayout;
	TextView titleView;
	int lastChargeMode;
	String cardType, cardDenomination, cardNo, cardPassword, cardName, cardId;
	String mobileAccount;
	ConfigStore config;

	public ChargeHelper(PayActivity activity, ViewGroup layout, String tip) {
		this.activity = activity;
		this.container = layout;
		this.tip = tip;
		// ConfigStore must exist before loadChargeTypes runs on the next line, since that method
		// reads "charge_type_list" from it.
		config = new ConfigStore(this.activity);
		loadChargeTypes();
	}

	/**
	 * Hides the soft keyboard from the window of the currently focused view; does nothing when no
	 * view has focus.
	 */
	static void hideSoftInput(ChargeHelper helper) {
		InputMethodManager imm = (InputMethodManager) helper.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		View focus = helper.activity.getCurrentFocus();
		if (focus != null) {
			imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
		}
	}

	/**
	 * Fills the amount-entry form: shows the rate tip, pre-fills any preset amount, and wires the
	 * amount watcher, the back button that receives the edit field, and the submit listener that
	 * receives itemIndex and chargeType.
	 */
	static void showAmountView(ChargeHelper helper, View view, int chargeType, int itemIndex, String tipValue) {
		// Coin settings: rate (default "10"), decimal places (default "1") and unit name. A rate
		// that is not a number makes parseFloat throw here, and nothing in this method catches it.
		float coinBase = Float.parseFloat(helper.config.getString("yingyongdou_rate", "10"));
		String coinDec = helper.config.getString("yingyongdou_decimal", "1");
		String coinName = helper.config.getString("yingyongdou_unit", "豆");
		// The value 100 / rate with coinDec decimals: with the defaults, 100 / 10 formatted by
		// "%1.1f" gives "10.0", which ends in 0 and so goes through
		// PriceFormatter.stripTrailingZeros.
		String perYuan = String.format("%1." + coinDec + "f", 100.0F / coinBase);
		if (perYuan.endsWith("0")) {
			perYuan = PriceFormatter.stripTrailingZeros(perYuan);
		}
		TextView totalView = (TextView) view.findViewById(ResourceHelper.getResourceId(helper.activity, "id", "total"));
		EditText amountEdit = (EditText) view.findViewById(ResourceHelper.getResourceId(helper.activity, "id",
				"amount"));
		((TextView) view.findViewById(ResourceHelper.getResourceId(helper.activity, "id", "warn_text")))
				.setText(String.format(ResourceHelper.getLocalizedString("selrovan_pay_chargetip"), tipValue,
						perYuan + coinName));
		if (helper.amount != 0) {
			amountEdit.setText(PriceFormatter.formatPrice(helper.amount, ""));
		}
		amountEdit.addTextChangedListener(new AmountWatcher(helper, amountEdit, coinDec, coinBase, coinName,
				totalView));
		Button submit = (Button) view.findViewById(ResourceHelper.getResourceId(helper.activity, "id", "submit1"));
		((Button) view.findViewById(ResourceHelper.getResourceId(helper.activity, "id", "back1")))
				.setOnClickListener(new ClearClickListener(helper, amountEdit));
		submit.setOnClickListener(new ChargeSubmitListener(helper, amountEdit, itemIndex, chargeType));
	}

	/**
	 * Fills the game-card form: the rate tip, an optional card tip, the card-type spinner from
	 * config, input hints, and the submit and back listeners.
	 */
	static void showGameCardView(ChargeHelper helper, View view, String tipValue) {
		float coinBase = Float.parseFloat(helper.config.getString("yingyongdou_rate", "10"));
		String coinDec = helper.config.getString("yingyongdou_decimal", "1");
		String coinName = helper.config.getString("yingyongdou_unit", "豆");
		String perYuan = String.format("%1." + coinDec + "f", 100.0F / coinBase);
		if (perYuan.endsWith("0")) {
			perYuan = PriceFormatter.stripTrailingZeros(perYuan);
		}
		((TextView) view.findViewById(ResourceHelper.getResourceId(helper.activity, "id", "warn_text3")))
				.setText(String.format(ResourceHelper.getLocalizedString("selrovan_pay_chargetip"), tipValue,
						perYuan + coinName));
		TextView warnView = (TextView) view.findViewById(ResourceHelper.getResourceId(helper.activity, "id",
				"warn_text"));
		String cardTip = ResourceHelper.getLocalizedString("szfcard_tip");
		if (!TextUtils.isEmpty(cardTip)) {
			warnView.setText(cardTip);
		}
		Spinner spinner = (Spinner) view.findViewById(ResourceHelper.getResourceId(helper.activity, "id", "Spinner"));
		// "dianka_num" gives how many "dianka_<i>" entries to read; each is "code#name", split
		// into parallel code and name lists that SpinnerSelectListener receives.
		int cardCount = Integer.parseInt(helper.config.getString("dianka_num", "0"));
		ArrayList codes = new ArrayList();
		ArrayList names = new ArrayList();
		codes.clear();
		names.clear();
		if (cardCount > 0) {
			for (int i = 0; i < cardCount; i++) {
				String entry = helper.config.getString("dianka_" + i, "");
				if (!TextUtils.isEmpty(entry)) {
					// entry format: code#name
					String[] parts = entry.split("#");
					String code = parts[0];
					String name = parts[1];
					codes.add(code);
					names.add(name);
					// Logs the whole names list built so far, once per entry.
					Logger.log("UserChargeHelper", "loadDianKa()", "yeepay GameCard support type = " + names);
				}
			}
			ArrayAdapter adapter = new ArrayAdapter(helper.activity,
					ResourceHelper.getResourceId(helper.activity, "layout", "selrovan_pay_spinner_selected_view"),
					names);
			adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			spinner.setAdapter(adapter);
			spinner.setOnItemSelectedListener(new SpinnerSelectListener(helper, codes, names));
		} else {
			// With no configured cards the user gets a toast and is sent back to the charge
			// selection view, with the title reset to the default.
			Toast.makeText(helper.activity, ResourceHelper.getLocalizedString("gamecard_error"), Toast.LENGTH_SHORT)
					.show();
			helper.refreshView();
			helper.titleView.setText(ResourceHelper.getLocalizedString("selrovan_pay_title_default"));
		}
		EditText denominationEdit = (EditText) view.findViewById(ResourceHelper.getResourceId(helper.activity, "id",
				"denomination"));
		denominationEdit.setHint("1~1000元");
		EditText cardNoEdit = (EditText) view.findViewById(ResourceHelper.getResourceId(helper.activity, "id",
				"cardid"));
		cardNoEdit.setHint("1~32数字或字母");
		EditText cardPwdEdit = (EditText) view.findViewById(ResourceHelper.getResourceId(helper.activity, "id",
				"cardpsd"));
		cardPwdEdit.setHint("1~32数字或字母");
		((Button) view.findViewById(ResourceHelper.getResourceId(helper.activity, "id", "submit3")))
				.setOnClickListener(new ChargeClickListener(helper, cardNoEdit, cardPwdEdit,
						denominationEdit, coinDec, coinBase, coinName));
		view.findViewById(ResourceHelper.getResourceId(helper.activity, "id", "back3"))
				.setOnClickListener(new ChargeViewClickListener(helper));
	}

	/**
	 * Fills the prepaid-card form. cardSource picks the type list: 0 uses three localized titles
	 * (title1 to title3), 1 uses the phone card values from PayConfigHelper and also replaces
	 * cardIdList with the matching types; any other value leaves the type spinner empty.
	 */
	static void showCardChargeView(ChargeHelper helper, View view, String tipValue, int cardSource) {
		float coinBase = Float.parseFloat(helper.config.getString("yingyongdou_rate", "10"));
		String coinDec = helper.config.getString("yingyongdou_decimal", "1");
		String coinName = helper.config.getString("yingyongdou_unit", "豆");
		String perYuan = String.format("%1." + coinDec + "f", 100.0F / coinBase);
		if (perYuan.endsWith("0")) {
			perYuan = PriceFormatter.stripTrailingZeros(perYuan);
		}
		TextView warnView = (TextView) view.findViewById(ResourceHelper.getResourceId(helper.activity, "id",
				"warn_text2"));
		TextView totalView = (TextView) view.findViewById(ResourceHelper.getResourceId(helper.activity, "id", "total"));
		warnView.setText(String.format(ResourceHelper.getLocalizedString("selrovan_pay_chargetip"), tipValue,
				perYuan + coinName));
		Spinner typeSpinner = (Spinner) view.findViewById(ResourceHelper.getResourceId(helper.activity, "id",
				"szf_card_type"));
		Spinner denoSpinner = (Spinner) view.findViewById(ResourceHelper.getResourceId(helper.activity, "id",
				"szf_card_deno"));
		EditText cardNoEdit = (EditText) view.findViewById(ResourceHelper.getResourceId(helper.activity, "id",
				"szf_card_no"));
		EditText cardPwdEdit = (EditText) view.findViewById(ResourceHelper.getResourceId(helper.activity, "id",
				"szf_card_psd"));
		Button submit = (Button) view.findViewById(ResourceHelper.getResourceId(helper.activity, "id", "submit2"));
		view.findViewById(ResourceHelper.getResourceId(helper.activity, "id", "cancel2"))
				.setOnClickListener(new ChargeViewClickListener(helper));
		List typeNames = new ArrayList();
		if (cardSource == 0) {
			for (int i = 1; i <= 3; i++) {
				typeNames.add(ResourceHelper.getLocalizedString("selrovan_pay_shenzhoufu_charge_card_title" + i));
			}
		} else if (cardSource == 1) {
			typeNames = PayConfigHelper.getInstance(helper.activity).getYeepayPhoneTypeValues();
			helper.cardIdList = PayConfigHelper.getInstance(helper.activity).getYeepayPhoneTypes();
		}
		ArrayAdapter adapter = new ArrayAdapter(helper.activity,
				ResourceHelper.getResourceId(helper.activity, "layout", "selrovan_pay_spinner_selected_view"),
				typeNames);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		typeSpinner.setAdapter(adapter);
		// The denomination spinner is not filled here; it goes to CardTypeSelectedListener along
		// with the coin settings and total view, and that listener runs on each type selection.
		typeSpinner.setOnItemSelectedListener(new CardTypeSelectedListener(helper, cardSource, denoSpinner, coinDec,
				coinBase, coinName, totalView));
		submit.setOnClickListener(new SubmitCardClickListener(helper, cardPwdEdit, cardNoEdit, cardSource));
	}

	/**
	 * Package-level static entry to the private checkAmountInput, so other classes in this
	 * package, which cannot call a private method, can validate an amount field.
	 */
	static boolean validateAmount(ChargeHelper helper, EditText amountEdit) {
		return helper.checkAmountInput(amountEdit);
	}

	/**
	 * Uses find(), so the regex passes if it matches any part of input unless the pattern itself
	 * is anchored; on failure it shows a toast naming fieldName and returns false.
	 */
	static boolean matchCardInput(ChargeHelper helper, String regex, String input, String fieldName) {
		boolean matched = Pattern.compile(regex).matcher(input).find();
		if (!matched) {
			String errorMsg = String.format(ResourceHelper.getLocalizedString("selrovan_pay_card_input_error"),
					fieldName);
			Toast.makeText(helper.activity, errorMsg, Toast.LENGTH_SHORT).show();
		}
		return matched;
	}

	/**
	 * Reads the price config for type 4 or type 5; any other type leaves config null and returns.
	 * Entries are "#"-separated, each with at least three ":"-separated fields, the third being a
	 * price in cents.
	 */
	private void loadHuaJianPrices(int type) {
		String config = null;
		if (4 == type) {
			config = this.config.getString("huajian_unicom_pay", "");
		} else if (5 == type) {
			config = this.config.getString("huajian_telecom_pay", "");
		}
		Logger.log("UserChargeHelper", "initHuaJian()", "liandong support type = " + type);
		if ((config == null) || "".equals(config)) {
			// no config, stop initialization
			return;
		}
		for (String memo : config.split("#")) {
			String[] fields = memo.split(":");
			if (fields.length < 3) {
				continue;
			}
			String num = fields[2];
			if (!TextUtils.isEmpty(num)) {
				try {
					priceList.add(num);
					Logger.log("UserChargeHelper", "initHuaJian()", "liandong support price = " + num);
					// Cents to a yuan label: "500" becomes 500 / 100.0 = 5.0, formatted "5.00"
					// before the unit string is added.
					String label = String.format("%2.2f", Integer.parseInt(num) / 100.0);
					labelList.add(label + ResourceHelper.getLocalizedString("selrovan_pay_unit"));
				} catch (NumberFormatException e) {
				}
			}
		}
	}

	/**
	 * Fills the SMS charge form: picks the channel from the SIM, loads that channel's prices into
	 * the shared lists, and binds the labels to the spinner.
	 */
	static void showSmsChargeView(ChargeHelper helper, View view, String tipValue) {
		float coinBase = Float.parseFloat(helper.config.getString("yingyongdou_rate", "10"));
		String coinDec = helper.config.getString("yingyongdou_decimal", "1");
		String coinName = helper.config.getString("yingyongdou_unit", "豆");
		String perYuan = String.format("%1." + coinDec + "f", 100.0F / coinBase);
		if (perYuan.endsWith("0")) {
			perYuan = PriceFormatter.stripTrailingZeros(perYuan);
		}
		((TextView) view.findViewById(ResourceHelper.getResourceId(helper.activity, "id", "warn_text4")))
				.setText(String.format(ResourceHelper.getLocalizedString("selrovan_pay_chargetip"), tipValue,
						perYuan + coinName));
		Spinner spinner = (Spinner) view.findViewById(ResourceHelper.getResourceId(helper.activity, "id",
				"sp_mobacc"));
		Button submit = (Button) view.findViewById(ResourceHelper.getResourceId(helper.activity, "id", "submit4"));
		View back = view.findViewById(ResourceHelper.getResourceId(helper.activity, "id", "back4"));
		// Both lists are cleared first because the loaders only append; without this, reopening
		// the form would repeat every price.
		helper.priceList.clear();
		helper.labelList.clear();
		// A result of -1 (empty IMSI or no matching check) loads nothing, so the spinner stays
		// empty.
		int channel = helper.detectSmsChannel();
		if (channel == 3) {
			helper.loadLianDongPrices();
		} else if (channel == 4 || channel == 5) {
			helper.loadHuaJianPrices(channel);
		}
		ArrayAdapter adapter = new ArrayAdapter(helper.activity,
				ResourceHelper.getResourceId(helper.activity, "layout", "selrovan_pay_spinner_selected_view"),
				helper.labelList);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner.setAdapter(adapter);
		spinner.setOnItemSelectedListener(new ChargeAmountSelectListener(helper));
		back.setOnClickListener(new ChargeViewClickListener(helper));
		submit.setOnClickListener(new ChargeConfirmClickListener(helper));
	}

	/**
	 * Validates the typed amount in yuan and, on success, stores it in amountCents. Any failure
	 * clears the field and shows a toast; text that parseFloat rejects, the empty string included,
	 * lands in the catch branch with the format error.
	 */
	private boolean checkAmountInput(EditText amountEdit) {
		String errorMsg = null;
		boolean result = true;
		String amountStr = amountEdit.getText().toString();

		try {
			float tmp = Float.parseFloat(amountStr);
			if (TextUtils.isEmpty(amountStr)) {
				errorMsg = ResourceHelper.getLocalizedString("selrovan_pay_input_amount_null_error");
				result = false;
			} else if ((int) (tmp * 100) <= 0) {
				errorMsg = ResourceHelper.getLocalizedString("selrovan_pay_input_amount_small_error");
				result = false;
			} else if (tmp > 1000) {
				errorMsg = ResourceHelper.getLocalizedString("selrovan_pay_input_amount_big_error");
				result = false;
			} else {
				// BigDecimal avoids float rounding, and intValue truncates: "12.345" becomes
				// 1234.5 and then 1234 cents, and the largest accepted entry, "1000", becomes
				// 100000.
				amountCents = new BigDecimal(amountStr).movePointRight(2).intValue();
			}
		} catch (Exception e) {
			errorMsg = ResourceHelper.getLocalizedString("selrovan_pay_input_amount_format_error");
			amountEdit.setText("");
			Toast.makeText(activity, errorMsg, Toast.LENGTH_SHORT).show();
			return false;
		}
		if (!result) {
			amountEdit.setText("");
			Toast.makeText(activity, errorMsg, Toast.LENGTH_SHORT).show();
		}
		return result;
	}

	/**
	 * Checks a card denomination typed as whole yuan: "5" gives 500 cents and passes, while "0",
	 * "1001", decimals such as "1.5" and empty text all return false.
	 */
	static boolean isValidCardAmount(EditText amountEdit) {
		String amountStr = amountEdit.getText().toString();
		try {
			if (TextUtils.isEmpty(amountStr)) {
				return false;
			}
			int amountCents = Integer.parseInt(amountStr) * 100;

			// amountCents should among 1~1000 yuan
			if ((amountCents >= 100) && (amountCents <= 100000)) {
				return true;
			} else {
				return false;
			}
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * Rebuilds the charge selection screen: clears the container, inflates the layout, shows the
	 * user name and balance, chooses which tip views stay visible, then builds the grid before
	 * adding the view.
	 */
	private void showChargeSelectView() {
		container.removeAllViews();
		View child = ResourceHelper.inflateLayout(activity, "selrovan_pay_charge_select");
		TextView titleTip = (TextView) child.findViewById(ResourceHelper.getResourceId(activity, "id", "ld_tip"));
		TextView ldTipTitle = (TextView) child.findViewById(ResourceHelper.getResourceId(activity, "id",
				"ld_tip_title"));
		TextView select_tip = (TextView) child.findViewById(ResourceHelper.getResourceId(activity, "id", "select_tip"));
		TextView userNameView = (TextView) child.findViewById(ResourceHelper.getResourceId(activity, "id",
				"tv_username"));
		TextView coinCountView = (TextView) child.findViewById(ResourceHelper.getResourceId(activity, "id",
				"tv_balance"));
		TextView chargeTipinfo = (TextView) child.findViewById(ResourceHelper.getResourceId(activity, "id",
				"charge_tipinfo"));
		// 计算财宝余额
		float coinBase = Float.parseFloat(config.getString("yingyongdou_rate", "10"));
		String coinDec = config.getString("yingyongdou_decimal", "1");
		String coinName = config.getString("yingyongdou_unit", "豆");
		// Balance shown as getCoinCount() / rate: 250 with rate 10 gives 25.0, formatted with
		// coinDec decimals as "25.0" and then passed through stripTrailingZeros.
		float count = activity.getCoinCount() / coinBase;
		String countStr = String.format("%1." + coinDec + "f", count);
		if (countStr.endsWith("0")) {
			countStr = PriceFormatter.stripTrailingZeros(countStr);
		}
		coinCountView.setText(countStr + coinName);
		userNameView.setText(PayActivity.userName);
		String strTip = String.format(ResourceHelper.getLocalizedString("charge_tipinfo"),
				PriceFormatter.stripTrailingZeros(String.valueOf(coinBase)), coinName);
		chargeTipinfo.setText(strTip);
		// A non-empty tip from the constructor replaces the generic select tip; without one, both
		// the tip title and the tip text are hidden.
		if (!TextUtils.isEmpty(tip)) {
			select_tip.setVisibility(View.GONE);
			titleTip.setText(tip);
		} else {
			ldTipTitle.setVisibility(View.GONE);
			titleTip.setVisibility(View.GONE);
		}
		// chargeGrid must be assigned before createChargeGrid, which sets its adapter and click
		// listener.
		chargeGrid = (MyGridView) child.findViewById(ResourceHelper.getResourceId(activity, "id", "charge_grid"));
		createChargeGrid();
		Button cancel = (Button) child.findViewById(ResourceHelper.getResourceId(activity, "id", "cancel"));
		chargeLayout = child.findViewById(ResourceHelper.getResourceId(activity, "id", "charge_ly1"));
		cancel.setOnClickListener(new PayButtonClickListener(this));
		container.addView(child);
	}

	/**
	 * Same parsing as loadHuaJianPrices, but from the single "liandong_pay" config: the third ":"
	 * field of each "#" entry is a price in cents, appended to priceList, with its yuan label
	 * appended to labelList.
	 */
	final void loadLianDongPrices() {
		String config = this.config.getString("liandong_pay", "");
		if ((config == null) || "".equals(config)) {
			// no config, stop initialization
			return;
		}
		for (String memo : config.split("#")) {
			String[] memoInfo = memo.split(":");
			if (memoInfo.length < 3) {
				continue;
			}
			String num = memoInfo[2];
			if (!TextUtils.isEmpty(num)) {
				try {
					priceList.add(num);
					Logger.log("UserChargeHelper", "initLianDongPay()", "liandong support price = " + num);
					String label;
					Double p = Integer.parseInt(num) / 100.0;
					label = String.format("%2.2f", p);
					labelList.add(label + ResourceHelper.getLocalizedString("selrovan_pay_unit"));
				} catch (NumberFormatException e) {
				}
			}
		}
	}

	/**
	 * Parses "code:label" entries separated by "#": for "3:A#x:B#9" only code 3 is kept, because
	 * "x" is not an integer and "9" lacks a label. An empty config leaves chargeTypes empty, so
	 * show2 takes the no-charge-type path.
	 */
	private void loadChargeTypes() {
		String config = this.config.getString("charge_type_list", "");
		if (TextUtils.isEmpty(config))
			return;
		for (String paycode : config.split("#")) {
			String[] parts = paycode.split(":");
			if (parts.length != 2) {
				continue;
			}
			try {
				int code = Integer.parseInt(parts[0]);
				String label = parts[1];
				Logger.log("UserChargeHelper", "getChargeTypeList()", "support charge type = " + label);
				chargeTypes.add(new ChargeItem(this, code, label));
			} catch (Exception e) {
			}
		}
	}

	/**
	 * Starts an SMS charge for channelType with amountCents and the static orderNo; any channel
	 * other than 3, 4 or 5 does nothing.
	 */
	static void startSmsCharge(ChargeHelper helper) {
		switch (helper.channelType) {
			// A price with no LianDong config means no charge is submitted. The task parameters
			// are "card code#order number".
			case 3: {
				LianDongPayConfig card = PayConfigHelper.getInstance(helper.activity).getLianDongPay(helper.amountCents);
				if (card != null) {
					String params = card.code + "#" + orderNo;
					new MobAccChargeCallback(helper, helper.activity, card, params).startPay();
				}
				break;
			}
			// Both HuaJian channels first request a transaction id for the selected spinner
			// price.
			case 4:
			case 5: {
				HuajianRequest request = new HuajianRequest();
				request.transId = orderNo;
				request.optionCode = helper.channelType;
				request.amount = helper.amountCents;
				PayRequestManager.getInstance().sendRequest(helper.activity, request, new HuajianQueryCallback(helper,
						helper.activity, ResourceHelper.getLocalizedString("selrovan_pay_huajian_getting_trans_id")));
				break;
			}
			default:
				break;
		}
	}

	/**
	 * Maps the SIM's IMSI to a channel code, testing supportsMobilePay, then isHuaJianUnicom, then
	 * isHuaJianTelecom, so the first match wins. Returns 3, 4, 5, or -1 when the IMSI is empty or
	 * none match; the codes equal the charge types createChargeGrid filters with the same checks.
	 */
	final int detectSmsChannel() {
		int channel = -1;
		String imsi = DateTimeFormatter.getImsi(activity);
		if (!TextUtils.isEmpty(imsi)) {
			if (DateTimeFormatter.supportsMobilePay(imsi)) {
				Logger.log("UserChargeHelper", "ChargeButtonClickListener()", "Entry liandong sms charge");
				channel = 3;
			} else if (DateTimeFormatter.isHuaJianUnicom(imsi)) {
				Logger.log("UserChargeHelper", "ChargeButtonClickListener()", "Entry huajian unicom sms charge");
				channel = 4;
			} else if (DateTimeFormatter.isHuaJianTelecom(imsi)) {
				Logger.log("UserChargeHelper", "ChargeButtonClickListener()", "Entry huajian telecom sms charge");
				channel = 5;
			}
		}
		return channel;
	}

	/**
	 * Shows a non-cancelable confirm dialog with the stored card type, denomination, card id,
	 * password and the given total; both the submit and cancel listeners receive the dialog.
	 */
	static void showGameCardConfirm(ChargeHelper helper, String total) {
		PayDialog dialog = new PayDialog(helper.activity);
		View view = ResourceHelper.inflateLayout(helper.activity, "selrovan_pay_dianka_confirm");
		TextView titleView = (TextView) view.findViewById(ResourceHelper.getResourceId(helper.activity, "id", "title"));
		TextView typeView = (TextView) view.findViewById(ResourceHelper.getResourceId(helper.activity, "id", "type"));
		TextView denoView = (TextView) view.findViewById(ResourceHelper.getResourceId(helper.activity, "id", "deno"));
		TextView idView = (TextView) view.findViewById(ResourceHelper.getResourceId(helper.activity, "id", "id"));
		TextView pwdView = (TextView) view.findViewById(ResourceHelper.getResourceId(helper.activity, "id", "pwd"));
		TextView totalView = (TextView) view.findViewById(ResourceHelper.getResourceId(helper.activity, "id", "total"));
		titleView.setText(ResourceHelper.getLocalizedString("gamecard_title"));
		typeView.setText(helper.cardType);
		// cardDenomination must hold integer text, as isValidCardAmount demands, or parseInt
		// throws here.
		denoView.setText(Integer.parseInt(helper.cardDenomination) + " 元");
		idView.setText(helper.cardId);
		pwdView.setText(helper.cardPassword);
		totalView.setVisibility(View.VISIBLE);
		totalView.setText(total);
		((Button) view.findViewById(ResourceHelper.getResourceId(helper.activity, "id", "submit")))
				.setOnClickListener(new GameCardClickListener(helper, dialog));
		((Button) view.findViewById(ResourceHelper.getResourceId(helper.activity, "id", "cancel")))
				.setOnClickListener(new CloseClickListener(helper, dialog));
		dialog.setCancelable(false);
		dialog.setDialogView(view);
		dialog.show();
	}

	/**
	 * 充值列表初始化
	 */
	private void createChargeGrid() {
		// Builds grid items from chargeTypes, keeping a type only if PayOption supports it and,
		// for the SIM-based types 3, 4 and 5, only if the device IMSI passes that type's carrier
		// check.
		ArrayList payList = new ArrayList();
		// With no charge types the method returns before setting any adapter or click listener on
		// the grid.
		if ((chargeTypes == null) || (chargeTypes.isEmpty())) {
			return;// no config, stop initialization
		}
		for (Object element : chargeTypes) {
			ChargeItem item = (ChargeItem) element;
			int type = item.type;
			String label = item.label;
			if (!PayOption.isSupported(type)) {
				// unsupported type, skip
				continue;
			}
			if ((type == 3) || (type == 4) || (type == 5)) {
				boolean show;
				// The IMSI is read again for each SIM-based item; an empty IMSI hides all three
				// types.
				String imsi = DateTimeFormatter.getImsi(activity);
				if (TextUtils.isEmpty(imsi)) {
					show = false;
				} else {
					if (type == 3) {
						show = DateTimeFormatter.supportsMobilePay(imsi);
					} else if (type == 4) {
						show = DateTimeFormatter.isHuaJianUnicom(imsi);
					} else if (type == 5) {
						show = DateTimeFormatter.isHuaJianTelecom(imsi);
					} else {
						show = false;
					}
				}
				if (!show) {
					continue;
				}
			}
			this.supportedTypes.add(item);
			Logger.log("UserChargeHelper", "createChargeGrid()", "support charge type = " + label);
			payList.add(new PayTypeItem(String.valueOf(type), label, ""));
		}
		PayTypeAdapter adapter = new PayTypeAdapter(activity, payList);
		chargeGrid.setAdapter(adapter);
		// Grid clicks go to ChargeTypeClickListener, which receives this helper.
		chargeGrid.setOnItemClickListener(new ChargeTypeClickListener(this, (byte) 0));
	}

	/**
	 * Subclass hook that show2 runs first, before the charge types are checked.
	 */
	public abstract void prepareCharge();

	public final void setAmount(int amount) {
		this.amount = amount;
	}

	public abstract void showError(String msg);

	/**
	 * Subclass hook that show2 calls when no charge type was configured, just before the
	 * no-charge-type alert.
	 */
	public abstract void onNoChargeType();

	/**
	 * Rebuilds the selection screen from scratch; showGameCardView calls it to leave the game-card
	 * form when no cards are configured.
	 */
	public final void refreshView() {
		container.removeAllViews();
		showChargeSelectView();
	}

	/**
	 * 入口方法。
	 */
	public final void show2() {
		// Entry point. It checks chargeTypes, the full parsed list, rather than supportedTypes, so
		// if every type is filtered out the select view still appears with an empty grid.
		Logger.log("UserChargeHelper", "handler()", "Entry charge UI");
		prepareCharge();
		if (!chargeTypes.isEmpty()) {
			showChargeSelectView();
		} else {
			onNoChargeType();
			new SimpleAlertDialog(activity, "selrovan_pay_no_charge_type", null).show4();
		}
	}
}
