/*
 * Toggles the customer-service panel using the order's phone, email and service time. Each
 * non-empty field fills and shows its own row, and the panel opens only when at least one field
 * did. The panel is closed from any visibility other than GONE.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.selrovan.pay.mobile.appchinasecservice.activity.PayActivity;

public final class CustomerServiceClickListener implements View.OnClickListener {

	final PayActivity activity;

	public CustomerServiceClickListener(PayActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		Logger.log("PayActivity", "createMenu()", "Entry Customer service info UI");
		// A hidden panel opens and a shown one closes.
		if (PayActivity.getCpInfoView(activity).getVisibility() == View.GONE) {
			Analytics.getInstance(activity).record(12, "");
			String phone = PayActivity.orderInfoOf(activity).getPhone();
			String email = PayActivity.orderInfoOf(activity).getEmail();
			String time  = PayActivity.orderInfoOf(activity).getTime();
			// isEmpty stays true only when all three fields are empty; in that case the panel
			// stays closed and no message is sent.
			boolean isEmpty = true;
			if (!TextUtils.isEmpty(phone)) {
				PayActivity.getCpPhoneView(activity).setVisibility(View.VISIBLE);
				PayActivity.getCpPhoneText(activity).setText(phone);
				isEmpty = false;
			}
			// Email alone is enough to show the panel.
			if (!TextUtils.isEmpty(email)) {
				PayActivity.getCpEmailView(activity).setVisibility(View.VISIBLE);
				PayActivity.getCpEmailText(activity).setText(email);
				isEmpty = false;
			}
			if (!TextUtils.isEmpty(time)) {
				PayActivity.getCpTimeView(activity).setVisibility(View.VISIBLE);
				PayActivity.getCpTimeText(activity).setText(time);
				isEmpty = false;
			}
			if (!isEmpty) {
				PayActivity.getCpInfoView(activity).setVisibility(View.VISIBLE);
				// PayActivityMessageHandler handles message 4 by hiding the panel. An opened panel
				// therefore closes itself after 5000 ms unless another listener removes the
				// message first.
				PayActivity.getPayHandler(activity).sendEmptyMessageDelayed(4, 5000L);
			}
		} else {
			PayActivity.getCpInfoView(activity).setVisibility(View.GONE);
		}
	}
}
