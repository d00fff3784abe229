/*
 * Exit button handler; the host's cp-tip flag tracks whether the exit prompt is up. A click with
 * the flag clear sets it and shows a non-cancelable prompt. The prompt's confirm button finishes
 * the host with result 0, and its cancel button clears the flag.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.selrovan.pay.mobile.appchinasecservice.activity.PayActivity;

public final class ExitClickListener implements View.OnClickListener
{
    final PayActivity activity;
    public ExitClickListener(PayActivity activity)
    {
        this.activity = activity;
    }
    @Override
    public final void onClick(View v)
    {
        Analytics.getInstance(activity).record(15, "");
        Analytics.getInstance(activity).record(6, "");
        if (!PayActivity.isCpTipShown(activity))
        {
            PayActivity.setCpTipShown(activity, true);

            //退出提示框显示逻辑
            new AlertDialog.Builder(activity).setTitle(ResourceHelper.getLocalizedString("selrovan_pay_client_title")).setCancelable(false).setIcon(ResourceHelper.getLocalizedDrawable("selrovan_pay_title_icon")).setMessage(ResourceHelper.getLocalizedString("selrovan_pay_is_exit")).setPositiveButton(ResourceHelper.getLocalizedString("selrovan_pay_btn_sure"), new ExitConfirmListener2(this)).setNegativeButton(ResourceHelper.getLocalizedString("selrovan_pay_btn_cancel"), new ExitCancelListener(this)).show();
        }
        else
        {
            // With the flag already set, the click only clears it and shows nothing.
            PayActivity.setCpTipShown(activity, false);
        }
    }
}
