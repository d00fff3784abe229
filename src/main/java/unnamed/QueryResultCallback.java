/*
 * Activation result handler: success sets AppEnv.activeFlag to 1 and asks the host for remote
 * pricing, and failure shows the host's activation UI.
 */
package unnamed;

import com.selrovan.pay.mobile.appchinasecservice.activity.PayActivity;

final class QueryResultCallback extends UserActiveHelper
{
    final QueryClickListener owner;

    QueryResultCallback(QueryClickListener owner, PayActivity activity)
    {
        super(activity);
        this.owner = owner;
    }

    @Override
    public final void onActiveResult(boolean result)
    {
        if (result)
        {
            AppEnv.activeFlag = 1;
            PayActivity.remotePricing(owner.activity);
        }
        else
        {
            PayActivity.showActiveUI(owner.activity);
        }
    }
}
