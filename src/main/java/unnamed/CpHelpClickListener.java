/*
 * Handles a tap on the help menu entry. It hides the customer-service panel and cancels its
 * message 4 when the panel is showing, and records analytics event 13. It then builds a CpHelpTask
 * view from the general tips text and the order's own help text.
 */
package unnamed;

import android.view.View;

import com.selrovan.pay.mobile.appchinasecservice.activity.PayActivity;

public final class CpHelpClickListener implements View.OnClickListener {

	final PayActivity activity;

	public CpHelpClickListener(PayActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		Logger.log("PayActivity", "createMenu()", "Entry CP help info UI");
		if (PayActivity.getCpInfoView(activity).getVisibility() == 0) {
			PayActivity.getCpInfoView(activity).setVisibility(8);
			PayActivity.getPayHandler(activity).removeMessages(4);
		}
		Analytics.getInstance(activity).record(13, "");
		String systemHelpDetail = ResourceHelper.getLocalizedString("pay_hub_tips");
		String cpHelpDetail     = PayActivity.orderInfoOf(activity).getHelpText();
		(new CpHelpTask(this, activity, PayActivity.getTab2Layout(activity), systemHelpDetail, cpHelpDetail)).buildView();
	}
}
