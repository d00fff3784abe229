/*
 * Handles a tap on the consume-query menu entry. It hides the customer-service panel and cancels
 * its pending message 4 if the panel is showing, records analytics event 14, and loads the first
 * page of records into the second tab layout.
 */
package unnamed;

import android.view.View;

import com.selrovan.pay.mobile.appchinasecservice.activity.PayActivity;

public final class ConsumeQueryClickListener implements View.OnClickListener {

	final PayActivity activity;

	public ConsumeQueryClickListener(PayActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		Logger.log("PayActivity", "createMenu()", "Entry consume info query UI");
		if (PayActivity.getCpInfoView(activity).getVisibility() == 0) {
			PayActivity.getCpInfoView(activity).setVisibility(8);
			PayActivity.getPayHandler(activity).removeMessages(4);
		}
		Analytics.getInstance(activity).record(14, "");
		(new ConsumeQueryTask(this, activity, PayActivity.getTab2Layout(activity))).loadFirstPage();
	}
}
