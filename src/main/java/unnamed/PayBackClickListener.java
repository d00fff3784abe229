/*
 * Click listener that hands each tap to PayActivity.confirmPayment for its activity and adds no
 * logic of its own.
 */
package unnamed;

import android.view.View;

import com.selrovan.pay.mobile.appchinasecservice.activity.PayActivity;

public final class PayBackClickListener implements View.OnClickListener {
    final PayActivity activity;

    public PayBackClickListener(PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        PayActivity.confirmPayment(this.activity);
    }
}
