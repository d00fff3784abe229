/*
 * Runs the charge flow as a lazily created singleton. The constructor registers the pay and config
 * result handlers with their dispatchers and loads the cp value and the charge texts. startCharge
 * records the chosen channel, product index, code, item and view stack in fields that the plugin
 * callbacks read later. It then starts the request that fits the channel type; most types push a
 * LoadingView and send a charge request.
 */
package unnamed;

import com.lorlevo.GameMIDlet;
import com.lorlevo.charge.view.ChargeChooseView;
import com.lorlevo.charge.view.ChargeInputView;
import com.lorlevo.view.ConfirmDialogView;
import com.lorlevo.view.InfoDialogView;
import com.lorlevo.view.LoadingView;
import com.plugin.PluginCallBack;
import com.plugin.PluginFactory;

import java.io.IOException;

public class ChargeManager {
	ProfileDetail[] channels;
	private EventListener payCallback;
	private ConfigResponseListener ackCallback;
	/**
	 * Created on the first getInstance call and reused afterwards.
	 */
	private static ChargeManager instance = null;
	protected int cp;
	PluginCallBack pluginCallback;
	private String chargeNameTitle;
	ViewStack viewStack;
	ProfileDetail selectedChannel;
	String tokenA;
	String tokenB;
	String tokenC;
	String taiwanConfirmTip;
	ScoreEntry chargeSession;
	String orderId;
	/**
	 * Time of the last throttled request in epoch milliseconds; it starts at 0, so the first 6200
	 * or 6100 request passes the window check.
	 */
	long lastChargeTime;
	private final long requestIntervalMillis = 60000L;
	private String frequentTip;
	String customCode;
	ExtraInfo chargeItem;
	/**
	 * Product index from startCharge. PluginSuccessTask reopens ChargeChooseView with it, and the
	 * 6900 branch picks the channel product by it.
	 */
	int selectedIndex;
	private String successTip;

	private ChargeManager() {
		this.pluginCallback = new PluginResultCallback(this);
		this.payCallback = new PayResultHandler(this);
		this.ackCallback = new ConfigResponseHandler(this);
		EventDispatcher.getInstance().addHandler(this.payCallback);
		ConfigDispatcher.getInstance().addHandler(this.ackCallback);

		// If either file fails to load, the trace is printed, cp keeps 0 and any text not yet read
		// stays null.
		try {
			LocalizedProperties ipConfig = LocalizedProperties.load(GameMIDlet.getConfigPath()
					+ "ip.txt", "utf-8");
			this.cp = Integer.parseInt(ipConfig.get("cp"));
			LocalizedProperties texts = LocalizedProperties.load(GameMIDlet.getTextPath()
					+ "ui-charge.properties", "utf-8");
			this.chargeNameTitle = texts.get("充值名称");
			this.successTip = texts.get("充值成功");
			this.frequentTip = texts.get("频繁操作提示");
			this.taiwanConfirmTip = texts.get("台湾充值确认");
		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	public static ChargeManager getInstance() {
		if (instance == null) {
			instance = new ChargeManager();
		}

		return instance;
	}

	public void startCharge(ChargeChooseView chooseView, ViewStack stack, int index,
			ProfileDetail channel, String code, ExtraInfo item) {
		// These are set before any branch so that callbacks fired later for this request see its
		// channel, item and stack.
		this.viewStack = stack;
		this.selectedChannel = channel;
		this.customCode = code;
		this.chargeItem = item;
		this.selectedIndex = index;
		System.out.println("ChargechannelgetType" + channel.getType());
		// Type 3000 sends a pay request carrying the item amount instead of a plain charge
		// request.
		if (channel.getType() == 3000) {
			stack.push(new LoadingView());
			GameMIDlet.getInstance().getClient().sendPayRequest(channel.getType(), item.getAmount());
		} else if (channel.getType() == 1000) {
			stack.push(new LoadingView());
			// Types 1000 and 4000, like the final fallback, are sent as type 2000 rather than as
			// their own type.
			GameMIDlet.getInstance().getClient().sendChargeRequest(2000);
		} else if (channel.getType() == 19) {
			// no request is sent for this channel
		} else if (channel.getType() == 2000) {
			stack.push(new LoadingView());
			GameMIDlet.getInstance().getClient().sendChargeRequest(channel.getType());
		} else if (channel.getType() == 7700) {
			stack.push(new LoadingView());
			GameMIDlet.getInstance().getClient().sendChargeRequest(channel.getType());
		} else if (channel.getType() == 9200) {
			stack.push(new LoadingView());
			GameMIDlet.getInstance().getClient().sendChargeRequest(channel.getType());
		} else if (channel.getType() == 9000) {
			stack.push(new LoadingView());
			String amount = String.valueOf(item.getAmount());
			GameMIDlet.getInstance().getClient().sendAmountRequest(channel.getType(), amount);
		} else if (channel.getType() == 4000) {
			stack.push(new LoadingView());
			GameMIDlet.getInstance().getClient().sendChargeRequest(2000);
		} else if (channel.getType() == 5000) {
			// no request is sent for this channel
		} else if (channel.getType() == 6000) {
			stack.push(new LoadingView());
			GameMIDlet.getInstance().getClient().sendChargeRequest(6000);
		} else if (channel.getType() == 6200) {
			// One request per 60 000 ms. With lastChargeTime at 100 000, a retry at 130 000 gets
			// the frequent-operation tip, while one at 160 000 goes through and resets the time.
			if (System.currentTimeMillis() - this.lastChargeTime < 60000L) {
				stack.push(new InfoDialogView(this.frequentTip));
			} else {
				this.lastChargeTime = System.currentTimeMillis();
				stack.push(new LoadingView());
				GameMIDlet.getInstance().getClient().sendChargeRequest(channel.getType());
			}
		} else if (channel.getType() != 6201 && channel.getType() != 6202) {
			// Types 6201 and 6202 skip this chain and reach the last else, which sends their own
			// type.
			if (channel.getType() == 6300) {
				stack.push(new LoadingView());
				GameMIDlet.getInstance().getClient().sendChargeRequest(channel.getType());
			} else if (channel.getType() == 6500) {
				stack.push(new LoadingView());
				GameMIDlet.getInstance().getClient().sendChargeRequest(channel.getType());
			} else if (channel.getType() == 6600) {
				stack.push(new LoadingView());
				GameMIDlet.getInstance().getClient().sendChargeRequest(channel.getType());
			} else if (channel.getType() == 6900) {
				stack.push(new LoadingView());
				// The SMS text is built as title#price#IMEI: ${gold} in the title is replaced by
				// the product's gold, then ${customCode} is replaced by the product's custom code,
				// and a fixed suffix is appended. For example, title Buy ${gold} with gold 100 and
				// price 10 gives Buy 100#10#<IMEI> before the suffix.
				String summary = StringUtil
						.replace(this.chargeNameTitle, "${gold}",
								String.valueOf(channel.getProducts()[this.selectedIndex]
										.getGold()))
						+ "#"
						+ String.valueOf(channel.getProducts()[this.selectedIndex].getPrice());
				String smsContent = StringUtil.replace(
						summary + "#" + PluginFactory.getPlugin().getIMEI(),
						"${customCode}", channel.getProducts()[this.selectedIndex].getCustomCode())
						+ "#12.08.00";
				GameMIDlet.getInstance().getClient().sendSmsRequest(channel.getType(), smsContent);
			} else if (channel.getType() == 6800) {
				stack.push(new LoadingView());
				GameMIDlet.getInstance().getClient().sendChargeRequest(channel.getType());
			} else if (channel.getType() == 7000) {
				// Type 7000 sends nothing here; it swaps the choose view for a ChargeInputView.
				stack.close(chooseView);
				stack.push(new ChargeInputView(index, item));
			} else if (channel.getExtra() != null) {
				// This test comes before the 7200 to 6700 branches, so any of those types with a
				// non-null extra is sent as a plain charge request and skips its own window,
				// dialog or plugin step.
				stack.push(new LoadingView());
				GameMIDlet.getInstance().getClient().sendChargeRequest(channel.getType());
			} else if (channel.getType() == 7200) {
				stack.push(new LoadingView());
				GameMIDlet.getInstance().getClient().sendChargeRequest(channel.getType());
			} else if (channel.getType() == 7300) {
				// Type 7300 applies the 60 000 ms window without updating lastChargeTime here;
				// otherwise it only pushes a confirm dialog.
				if (System.currentTimeMillis() - this.lastChargeTime < 60000L) {
					stack.push(new InfoDialogView(this.frequentTip));
				} else {
					stack.push(new ConfirmDialogView(
							new ConfirmPayDialogListener(this, stack)));
				}
			} else if (channel.getType() == 7400) {
				stack.push(new LoadingView());
				GameMIDlet.getInstance().getClient().sendChargeRequest(channel.getType());
			} else if (channel.getType() == 9301) {
				stack.push(new LoadingView());
				GameMIDlet.getInstance().getClient().sendChargeRequest(channel.getType());
			} else if (channel.getType() == 7500) {
				// Type 7500 does nothing when no plugin is available; otherwise it asks the plugin
				// for an access token, and ConfirmPayCallback receives the result.
				if (PluginFactory.getPlugin() != null) {
					PluginFactory.getPlugin().setVnPay(false);
					stack.push(new LoadingView());
					PluginFactory.getPlugin().getAccessToken(
							new ConfirmPayCallback(this, stack));
				}
			} else if (channel.getType() == 7501) {
				PluginFactory.getPlugin().setVnPay(true);
				stack.push(new LoadingView());
				GameMIDlet.getInstance().getClient().sendChargeRequest(channel.getType());
			} else if (channel.getType() == 7502) {
				stack.push(new LoadingView());
				String.valueOf(channel.getProducts()[this.selectedIndex].getPrice());
				// Sends the item code, the custom code, the item amount as text and a fixed "1".
				GameMIDlet.getInstance().getClient().sendOrderRequest(channel.getType(),
						this.chargeItem.getCode(), this.customCode,
						String.valueOf(this.chargeItem.getAmount()), "1");
			} else if (channel.getType() == 7600) {
				stack.push(new LoadingView());
				GameMIDlet.getInstance().getClient().sendChargeRequest(channel.getType());
			} else if (channel.getType() == 9300) {
				stack.push(new LoadingView());
				GameMIDlet.getInstance().getClient().sendChargeRequest(channel.getType());
			} else if (channel.getType() == 9400) {
				// Type 9400 sends without pushing a LoadingView.
				GameMIDlet.getInstance().getClient().sendChargeRequest(channel.getType());
			} else if (channel.getType() == 6100) {
				// Type 6100 uses a shorter 20 000 ms window, and lastChargeTime is updated only
				// when the request is sent.
				if (System.currentTimeMillis() - this.lastChargeTime < 20000L) {
					stack.push(new InfoDialogView(this.frequentTip));
				} else {
					this.lastChargeTime = System.currentTimeMillis();
					stack.push(new LoadingView());
					GameMIDlet.getInstance().getClient().sendChargeRequest(channel.getType());
				}
			} else if (channel.getType() == 6700) {
				stack.push(new LoadingView());
				GameMIDlet.getInstance().getClient().sendChargeRequest(channel.getType());
			} else {
				// Any type not matched above is sent as type 2000.
				stack.push(new LoadingView());
				GameMIDlet.getInstance().getClient().sendChargeRequest(2000);
			}
		} else {
			stack.push(new LoadingView());
			GameMIDlet.getInstance().getClient().sendChargeRequest(channel.getType());
		}
	}

	public ProfileDetail[] getChannels() {
		return this.channels;
	}
}
