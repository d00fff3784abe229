/*
 * Opens the charge panel on click, but only when PayActivity.active is true; otherwise it shows
 * the host's warning and stops.
 */
package unnamed;

import android.view.View;

import com.selrovan.pay.mobile.appchinasecservice.activity.PayActivity;

public final class ToggleClickListener implements View.OnClickListener
{
    final PayActivity activity;
    public ToggleClickListener(PayActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v)
    {
        if (!PayActivity.active)
        {
            PayActivity.showYingyongdouWarning(activity);
            return;
        }
        PayActivity.showChargePanel(activity);
    }
}
