/*
 * Click handler that reopens the host's charge panel through PayActivity.showChargePanel, with no
 * checks of its own.
 */
package unnamed;

import android.view.View;

import com.selrovan.pay.mobile.appchinasecservice.activity.PayActivity;

public final class RefreshClickListener implements View.OnClickListener
{
    final PayActivity activity;
    public RefreshClickListener(PayActivity activity)
    {
        this.activity = activity;
    }
    @Override
    public final void onClick(View v)
    {
        PayActivity.showChargePanel(activity);
    }
}
