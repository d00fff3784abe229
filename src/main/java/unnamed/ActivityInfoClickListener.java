/*
 * Handles a tap on the activity-info menu entry. It hides the customer-service panel if it is
 * showing and cancels that panel's pending auto-hide message 4, then loads the activity's message
 * list into the second tab layout through a new ActivityInfoTask.
 */
package unnamed;

import android.view.View;

import com.selrovan.pay.mobile.appchinasecservice.activity.PayActivity;

public final class ActivityInfoClickListener implements View.OnClickListener {

	final PayActivity activity;

	public ActivityInfoClickListener(PayActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		Logger.log("PayActivity", "createMenu()", "Entry Activity Info UI");
		if (PayActivity.getCpInfoView(activity).getVisibility() == 0) {
			PayActivity.getCpInfoView(activity).setVisibility(8);
			PayActivity.getPayHandler(activity).removeMessages(4);
		}
		(new ActivityInfoTask(this, activity, PayActivity.getTab2Layout(activity), PayActivity.getMessageList(activity))).reload();
	}
}
