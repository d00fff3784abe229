/*
 * Callbacks that switch the host between its two main layouts around a charge. prepareCharge
 * disables back and shows layout 2, and onNoChargeType restores layout 1 and back. showError
 * stores the given order number and starts a charge query.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.selrovan.pay.mobile.appchinasecservice.activity.PayActivity;

//主窗体
public final class PanelLoadingView extends ChargeHelper
{
    final PayActivity activity;

    public PanelLoadingView(PayActivity hostActivity, PayActivity payActivity, ViewGroup layout)
    {
        // The superclass receives payActivity while the callbacks use hostActivity, and the third
        // argument is passed as null.
        super(payActivity, layout, null);
        this.activity = hostActivity;
    }

    @Override
    public final void prepareCharge()
    {
        PayActivity.setBackEnabled(this.activity, false);
        PayActivity.getMainLayout1(this.activity).setVisibility(View.GONE);
        PayActivity.getMainLayout2(this.activity).setVisibility(View.VISIBLE);
    }

    @Override
    public final void showError(String orderNumber)
    {
        PayActivity.setChargeOrder(activity, orderNumber);
        PayActivity.startChargeQuery(activity);
    }

    @Override
    public final void onNoChargeType()
    {
        PayActivity.setBackEnabled(this.activity, true);
        PayActivity.getMainLayout1(this.activity).setVisibility(View.VISIBLE);
        PayActivity.getMainLayout2(this.activity).setVisibility(View.GONE);
    }
}
