/*
 * Expands or collapses the main window's detail area, with the host's skip-tip flag holding the
 * state and true meaning expanded. Each click flips the flag and swaps both views' visibility and
 * the arrow drawable together.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.selrovan.pay.mobile.appchinasecservice.activity.PayActivity;

//主窗体明细展开/收起监听器
public final class ExpandToggleListener implements View.OnClickListener
{
    final PayActivity activity;
    final View detailView;
    final View extraView;
    final ImageView arrowView;

    public ExpandToggleListener(PayActivity activity, View detailView, View extraView, ImageView arrowView)
    {
        this.activity = activity;
        this.detailView = detailView;
        this.extraView = extraView;
        this.arrowView = arrowView;
    }

    @Override
    public final void onClick(View v)
    {
        // When expanded, it collapses both views, clears the flag and shows the down arrow.
        if (PayActivity.isSkipTip(activity))
        {
            PayActivity.setSkipTip(activity, false);
            detailView.setVisibility(View.GONE);
            extraView.setVisibility(View.GONE);
            arrowView.setImageResource(ResourceHelper.getResourceId(activity, "drawable", "selrovan_pay_arrow_down"));
        }
        else
        {
            // Only expanding records analytics event 10; then both views appear and the arrow
            // points up.
            Analytics.getInstance(activity).record(10, "");
            PayActivity.setSkipTip(activity, true);
            detailView.setVisibility(View.VISIBLE);
            extraView.setVisibility(View.VISIBLE);
            arrowView.setImageResource(ResourceHelper.getResourceId(activity, "drawable", "selrovan_pay_arrow_up"));
        }
    }
}
