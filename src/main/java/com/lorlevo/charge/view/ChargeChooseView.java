/*
 * Acts as the model of both lists and tells them apart by name. The channel list shows the
 * channels from ChargeManager, and the amount list shows the products of the current channel, each
 * labeled from a text template. Choosing another channel resets the amount to the first one. The
 * charge button starts a charge with the chosen product only while its index is in range.
 */
package com.lorlevo.charge.view;

import com.brinefen.component.ButtonComponent;
import com.brinefen.component.ListComponent;
import com.lorlevo.GameMIDlet;

import java.io.IOException;
import java.util.Hashtable;

import unnamed.BaseView;
import unnamed.ChargeManager;
import unnamed.ComponentMap;
import unnamed.ExtraInfo;
import unnamed.Graphics;
import unnamed.ListEvent;
import unnamed.ListModel;
import unnamed.LocalizedProperties;
import unnamed.ProfileDetail;
import unnamed.StringUtil;

/**
 * The top-up screen: the charge channels the user info listed (渠道) and the amounts of the
 * chosen channel (金额). 充值 hands the chosen amount and channel to ChargeManager.startCharge.
 */
public class ChargeChooseView extends BaseView implements ListModel {
	private final String channelLabel = "渠道";
	private final String amountLabel = "金额";
	private final String chargeLabel = "充值";
	private final String closeLabel = "关闭";

	private ProfileDetail[] channels;
	/**
	 * Index into channels; it also picks which products the amount list shows.
	 */
	private int channelIndex;
	private int selectedIndex;
	/**
	 * Label template whose ${gold} and ${money} placeholders drawItem fills per product.
	 */
	private String amountText;

	/** selectedIndex: the amount chosen first (the one of the last charge). */
	public ChargeChooseView(int selectedIndex) {
		super("charge_choose.bin");
		this.selectedIndex = selectedIndex;
	}

	@Override
	protected void onEnter(ComponentMap layout, Hashtable images, int width, int height) {
		channels = ChargeManager.getInstance().getChannels();
		if (channels == null) {
			// With no channels, both lists are empty.
			channels = new ProfileDetail[0];
		}
		try {
			LocalizedProperties texts = LocalizedProperties.load(GameMIDlet.getTextPath() + "ui-charge.properties", "utf-8");
			amountText = texts.get("charge_choose.金额");
		} catch (IOException e) {
			e.printStackTrace();
		}
		ListComponent channelList = (ListComponent) layout.getComponent(channelLabel);
		channelList.setModel(this);
		channelList.setSelectedIndex(channelIndex);
		ListComponent amountList = (ListComponent) layout.getComponent(amountLabel);
		amountList.setModel(this);
		amountList.setSelectedIndex(selectedIndex);
	}

	private ExtraInfo[] getProducts() {
		// An out-of-range channel, or one without products, gives an empty amount list.
		if (channelIndex < channels.length && channels[channelIndex].getProducts() != null) {
			return channels[channelIndex].getProducts();
		}
		return new ExtraInfo[0];
	}

	@Override
	public int getItemCount(ListComponent list) {
		return channelLabel.equals(list.getName()) ? channels.length : getProducts().length;
	}

	@Override
	public void drawItem(ListComponent list, Graphics g, int index, boolean selected, int x, int y, int width, int height) {
		String text;
		if (channelLabel.equals(list.getName())) {
			// The highlight follows this view's own indices, not the selected flag the list passes
			// in.
			selected = index == channelIndex;
			text = channels[index].getChannelName();
		} else {
			selected = index == selectedIndex;
			ExtraInfo item = getProducts()[index];
			// Fills the template; for example, gold 100 and money 10 put 100 in place of ${gold}
			// and 10 in place of ${money}.
			text = StringUtil.replace(StringUtil.replace(amountText, "${gold}", String.valueOf(item.getGold())),
					"${money}", String.valueOf(item.getMoney()));
		}
		if (selected) {
			g.setColor(0x3A6EA5);
			g.fillRect(x, y, width, height);
		}
		g.setColor(0xFFFFFF);
		g.drawString(text, x + 10, y + height / 2, Graphics.LEFT | Graphics.VCENTER);
	}

	@Override
	protected void onEvent(Object event) {
		if (event instanceof ListEvent) {
			ListEvent e = (ListEvent) event;
			if (channelLabel.equals(e.getList().getName())) {
				if (e.getIndex() != channelIndex) {
					channelIndex = e.getIndex();
					// Products differ per channel, so the old amount index is dropped; tapping the
					// same channel again keeps it.
					selectedIndex = 0;
				}
			} else {
				selectedIndex = e.getIndex();
			}
		} else if (event instanceof ButtonComponent) {
			String name = ((ButtonComponent) event).getName();
			if (closeLabel.equals(name)) {
				getViewStack().close(this);
			} else if (chargeLabel.equals(name) && selectedIndex < getProducts().length) {
				ExtraInfo item = getProducts()[selectedIndex];
				// channels[channelIndex] is in range here, since a non-empty product list needs a
				// valid channel.
				ChargeManager.getInstance().startCharge(this, getViewStack(), selectedIndex,
						channels[channelIndex], item.getCustomCode(), item);
			}
		}
	}
}
