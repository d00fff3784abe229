/*
 * Starts the activation flow on click: it marks the helper as activating, then shows its dialog,
 * and QueryResultCallback handles the result. A new callback is made for each click.
 */
package unnamed;

import android.view.View;

import com.selrovan.pay.mobile.appchinasecservice.activity.PayActivity;

public final class QueryClickListener implements View.OnClickListener
{
    final PayActivity activity;
    public QueryClickListener(PayActivity activity)
    {
        this.activity = activity;
    }
    @Override
    public final void onClick(View paramView)
    {
        UserActiveHelper localOnActiveResultCallback = new QueryResultCallback(this, activity);
        localOnActiveResultCallback.markActivating();
        localOnActiveResultCallback.showActiveDialog();
    }
}
