/*
 * Reacts to a tap on a charge-type row. It looks up the ChargeItem at that position in the
 * helper's supportedTypes, records an analytics event, then replaces the helper's container
 * content with the screen for that type. Each handled case follows the same order: clear the
 * container, inflate a layout, find its charge area and title, set the default title, let a
 * ChargeHelper static method fill the charge area, then add the layout. The types map onto the
 * alipay, szf, cmcc and gamecard layouts.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

final class ChargeTypeClickListener implements AdapterView.OnItemClickListener {

	final ChargeHelper helper;
	
	private ChargeTypeClickListener(ChargeHelper helper) {
		this.helper = helper;
	}

	// Package-visible entry point for the private constructor
	ChargeTypeClickListener(ChargeHelper helper, byte unused) {
		this(helper);
	}
	
	@Override
	public final void onItemClick(AdapterView parent, View view, int position, long id) {
		// position indexes helper.supportedTypes directly, so that list must hold ChargeItem
		// objects in the same order as the displayed rows. A mismatch gives the wrong type or an
		// exception from get or the cast.
		ChargeItem item = (ChargeItem)helper.supportedTypes.get(position);
		int type = item.type;
		// Recorded before the switch, so the event is logged for every tapped type, including
		// types no case handles.
		Analytics.getInstance(helper.activity).record(11, String.valueOf(type));
		// Types without a case, for example 6, 7 or 10, fall through the switch and leave the
		// container's current views in place.
		switch(type) {
			case 1: {
				Logger.info("UserChargeHelper", "ChargeButtonClickListener()", "Entry alipay charge");
				// The old views are removed before the new layout is added, so the container shows
				// one charge screen at a time.
				helper.container.removeAllViews();
				View v = ResourceHelper.inflateLayout(helper.activity, "selrovan_pay_charge_alipay");
				View chargeLy = v.findViewById(ResourceHelper.getResourceId(helper.activity, "id", "charge_ly2"));
				// titleView is reassigned to the title inside the layout being shown, not the
				// removed one.
				helper.titleView = (TextView)v.findViewById(ResourceHelper.getResourceId(helper.activity, "id", "title2"));
				helper.titleView.setText(ResourceHelper.getLocalizedString("selrovan_pay_title_default"));
				// showAmountView gets a per-case index (1 here, 2 for type 9, 3 for 15, 4 for 16),
				// then the type itself and the label.
				ChargeHelper.showAmountView(helper, chargeLy, 1, 1, item.label);
				helper.container.addView(v);
				break;
			}
			case 2: {
				Logger.info("UserChargeHelper", "ChargeButtonClickListener()", "Entry shenzhoufu charge");
				helper.container.removeAllViews();
				View v = ResourceHelper.inflateLayout(helper.activity, "selrovan_pay_charge_szf");
				View chargeLy = v.findViewById(ResourceHelper.getResourceId(helper.activity, "id", "charge_ly3"));
				helper.titleView = (TextView)v.findViewById(ResourceHelper.getResourceId(helper.activity, "id", "title3"));
				helper.titleView.setText(ResourceHelper.getLocalizedString("selrovan_pay_title_default"));
				// Types 2 and 14 share this layout and showCardChargeView. The last argument
				// separates them: 0 here and 1 for type 14.
				ChargeHelper.showCardChargeView(helper, chargeLy, item.label, 0);
				helper.container.addView(v);
				break;
			}
			case 3:
			case 4:
			case 5: {
				// Types 3, 4 and 5 all land here. channelType is updated from detectSmsChannel
				// before the view is built, so it already holds the new value when
				// showSmsChargeView runs.
				helper.channelType = helper.detectSmsChannel();
				helper.container.removeAllViews();
				View v = ResourceHelper.inflateLayout(helper.activity, "selrovan_pay_charge_cmcc");
				View chargeLy = v.findViewById(ResourceHelper.getResourceId(helper.activity, "id", "charge_ly5"));
				helper.titleView = (TextView)v.findViewById(ResourceHelper.getResourceId(helper.activity, "id", "title5"));
				helper.titleView.setText(ResourceHelper.getLocalizedString("selrovan_pay_title_default"));
				ChargeHelper.showSmsChargeView(helper, chargeLy, item.label);
				helper.container.addView(v);
				break;
			}
			case 8: {
				Logger.info("UserChargeHelper", "ChargeButtonClickListener()", "Entry yeepay GameCard charge");
				helper.container.removeAllViews();
				View v = ResourceHelper.inflateLayout(helper.activity, "selrovan_pay_charge_gamecard");
				View chargeLy = v.findViewById(ResourceHelper.getResourceId(helper.activity, "id", "charge_ly4"));
				helper.titleView = (TextView)v.findViewById(ResourceHelper.getResourceId(helper.activity, "id", "title4"));
				helper.titleView.setText(ResourceHelper.getLocalizedString("selrovan_pay_title_default"));
				ChargeHelper.showGameCardView(helper, chargeLy, item.label);
				helper.container.addView(v);
				break;
			}
			case 9: {
				Logger.info("UserChargeHelper", "ChargeButtonClickListener()", "Entry TenPay charge");
				helper.container.removeAllViews();
				// Types 9, 15 and 16 reuse type 1's alipay layout and its charge_ly2/title2 ids.
				// Only the arguments to showAmountView differ.
				View v = ResourceHelper.inflateLayout(helper.activity, "selrovan_pay_charge_alipay");
				View chargeLy = v.findViewById(ResourceHelper.getResourceId(helper.activity, "id", "charge_ly2"));
				helper.titleView = (TextView)v.findViewById(ResourceHelper.getResourceId(helper.activity, "id", "title2"));
				helper.titleView.setText(ResourceHelper.getLocalizedString("selrovan_pay_title_default"));
				ChargeHelper.showAmountView(helper, chargeLy, 2, 9, item.label);
				helper.container.addView(v);
				break;
			}
			case 14: {
				Logger.info("UserChargeHelper", "ChargeButtonClickListener()", "Entry yeepay PhoneCard charge");
				helper.container.removeAllViews();
				View v = ResourceHelper.inflateLayout(helper.activity, "selrovan_pay_charge_szf");
				View chargeLy = v.findViewById(ResourceHelper.getResourceId(helper.activity, "id", "charge_ly3"));
				helper.titleView = (TextView)v.findViewById(ResourceHelper.getResourceId(helper.activity, "id", "title3"));
				helper.titleView.setText(ResourceHelper.getLocalizedString("selrovan_pay_title_default"));
				ChargeHelper.showCardChargeView(helper, chargeLy, item.label, 1);
				helper.container.addView(v);
				break;
			}
			case 15: {
				Logger.info("UserChargeHelper", "ChargeButtonClickListener()", "Entry NowPay charge");
				helper.container.removeAllViews();
				View v = ResourceHelper.inflateLayout(helper.activity, "selrovan_pay_charge_alipay");
				View chargeLy = v.findViewById(ResourceHelper.getResourceId(helper.activity, "id", "charge_ly2"));
				helper.titleView = (TextView)v.findViewById(ResourceHelper.getResourceId(helper.activity, "id", "title2"));
				helper.titleView.setText(ResourceHelper.getLocalizedString("selrovan_pay_title_default"));
				ChargeHelper.showAmountView(helper, chargeLy, 3, 15, item.label);
				helper.container.addView(v);
				break;
			}
			case 16: {
				Logger.info("UserChargeHelper", "ChargeButtonClickListener()", "Entry UmPay charge");
				helper.container.removeAllViews();
				View v = ResourceHelper.inflateLayout(helper.activity, "selrovan_pay_charge_alipay");
				View chargeLy = v.findViewById(ResourceHelper.getResourceId(helper.activity, "id", "charge_ly2"));
				helper.titleView = (TextView)v.findViewById(ResourceHelper.getResourceId(helper.activity, "id", "title2"));
				helper.titleView.setText(ResourceHelper.getLocalizedString("selrovan_pay_title_default"));
				ChargeHelper.showAmountView(helper, chargeLy, 4, 16, item.label);
				helper.container.addView(v);
				break;
			}
		}
	}
}
