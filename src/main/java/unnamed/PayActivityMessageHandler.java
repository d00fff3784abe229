/*
 * Dispatches PayActivity messages by code: 1 starts a charge query, 2 and 3 send a request, 4
 * hides the customer-service panel, and any other code is ignored.
 */
package unnamed;

import android.os.Message;
import android.view.View;

import com.selrovan.pay.mobile.appchinasecservice.activity.PayActivity;

public final class PayActivityMessageHandler extends PayActivityHandler {

	final PayActivity activity2;

	public PayActivityMessageHandler(PayActivity activity) {
		super(activity);
		this.activity2 = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
		default:
			return;

		case 1:
			PayActivity.startChargeQuery(activity2);
			return;

		// Messages 2 and 3 cast callback to PaymentRequest and TransIdRequest, so callback must be
		// set to the right type before either message is sent.
		case 2:
			PayActivity.sendPaymentRequest(activity2, (PaymentRequest) callback, PayActivity.getCallback(activity2));
			return;

		case 3:
			PayActivity.sendTransIdRequest(activity2, (TransIdRequest) callback, overlay);
			return;

		case 4:
			if (PayActivity.getCpInfoView(activity2) != null) {
				PayActivity.getCpInfoView(activity2).setVisibility(View.GONE);
			}
			return;
		}
	}
}
