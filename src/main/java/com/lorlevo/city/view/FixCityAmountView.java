/*
 * Runs the slider dialog for one city repair option; the chosen value lives in amount. SliderView
 * reads getValue and getMaxValue and reports changes through onValueChanged. The texts are worked
 * out from option on every redraw, so cost and time follow the slider. Confirm closes the dialog
 * and passes amount to option.upgradeByTime.
 */
package com.lorlevo.city.view;

import com.brinefen.component.ButtonComponent;
import com.brinefen.component.SliderComponent;
import com.brinefen.component.TextComponent;
import com.brinefen.component.TextFieldComponent;
import com.lorlevo.view.SliderView;

import java.util.Hashtable;

import unnamed.ComponentMap;
import unnamed.FixCityOption;
import unnamed.TextDataSource;
import unnamed.TimeFormatter;

/**
 * The amount dialog of one repair option of FixCityView: a slider picks the points (up to what
 * the player can pay), the texts show the points, their price and repair time, and confirm sends
 * the repair.
 */
public class FixCityAmountView extends SliderView implements TextDataSource {
	private final String amountLabel = "数量";
	private final String costLabel = "花费";
	private final String timeLabel = "时间";
	private final String hintLabel = "说明";
	private final String confirmLabel = "确定";
	private final String closeLabel = "关闭";

	/**
	 * Supplies the limit, labels, cost, duration, hint and button text, and carries out the
	 * repair.
	 */
	private final FixCityOption option;
	private int amount;

	public FixCityAmountView(FixCityOption option) {
		super("fix_city_amount.bin");
		this.option = option;
	}

	@Override
	protected void onEnter(ComponentMap layout, Hashtable images, int width, int height) {
		super.onEnter(layout, images, width, height);
		// The slider starts at the full affordable amount; a negative maximum is clamped to 0.
		// Example: a maximum of -5 gives 0, and confirm then does nothing.
		amount = (int) Math.max(0L, option.getMaxAmount());
		((TextComponent) layout.getComponent(amountLabel)).setDataSource(this);
		((TextComponent) layout.getComponent(costLabel)).setDataSource(this);
		((TextComponent) layout.getComponent(timeLabel)).setDataSource(this);
		((TextFieldComponent) layout.getComponent(hintLabel)).setDataSource(this);
		((ButtonComponent) layout.getComponent(confirmLabel)).setDataSource(this);
	}

	public int getAmount() {
		return amount;
	}

	@Override
	public long getValue(SliderComponent slider) {
		return amount;
	}

	@Override
	public long getMaxValue(SliderComponent slider) {
		// Uses the same clamp as onEnter, so the starting value never exceeds the range.
		return Math.max(0L, option.getMaxAmount());
	}

	@Override
	public void onValueChanged(long value, SliderComponent slider) {
		// Narrows the slider's long value to int. The value is bounded by getMaxValue, which
		// onEnter also casts to int.
		amount = (int) value;
	}

	@Override
	public String getTextValue(TextComponent text) {
		if (amountLabel.equals(text.getName())) {
			// Example: label "Wall" and amount 30 give "Wall +30".
			return option.getFirstLabel() + " +" + amount;
		} else if (costLabel.equals(text.getName())) {
			return option.getSecondLabel() + " " + option.getCost(amount);
		} else if (timeLabel.equals(text.getName())) {
			// option.toSeconds returns a long that is narrowed to int for the formatter.
			return TimeFormatter.format((int) option.toSeconds(amount));
		}
		return text.getText();
	}

	@Override
	public String getFieldValue(TextFieldComponent field) {
		return option.getHint();
	}

	@Override
	public String getButtonText(ButtonComponent button) {
		if (confirmLabel.equals(button.getName())) {
			return option.getButtonText();
		}
		return button.getText();
	}

	@Override
	protected void onEvent(Object event) {
		if (event instanceof ButtonComponent) {
			String name = ((ButtonComponent) event).getName();
			if (closeLabel.equals(name)) {
				getViewManager().close(this);
			} else if (confirmLabel.equals(name) && amount > 0) {
				// The dialog is closed before the repair is sent.
				getViewManager().close(this);
				option.upgradeByTime(amount);
			}
		}
	}
}
