/*
 * Base Handler for PayActivity that carries a request object and a progress listener, both set
 * through the setters. PayActivityMessageHandler reads them when it dispatches messages 2 and 3.
 */
package unnamed;

import android.os.Handler;

import com.selrovan.pay.mobile.appchinasecservice.activity.PayActivity;

public class PayActivityHandler extends Handler {
	JsonRequestBase callback;
	final PayActivity activity;

	ProgressListener overlay;

	PayActivityHandler(PayActivity activity) {
		super();
		this.activity = activity;
	}

	public final void setCallback(JsonRequestBase callback) {
		this.callback = callback;
	}

	public final void setOverlay(ProgressListener overlay) {
		this.overlay = overlay;
	}
}
