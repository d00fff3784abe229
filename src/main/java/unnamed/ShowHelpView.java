/*
 * Help page for the pay screen. Showing it disables the host's back handling, hides tab 1's scroll
 * view, and clears and shows tab 2; hiding it re-enables back and swaps the two views back.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.selrovan.pay.mobile.appchinasecservice.activity.PayActivity;

//支付帮助界面
final class ShowHelpView extends HelpInfoView
{
    final PayItemClickListener owner;

    ShowHelpView(PayItemClickListener ownerr, Activity activity, ViewGroup container, String systemHelpText, String cpHelpText)
    {
        super(activity, container, systemHelpText, cpHelpText);
        this.owner = ownerr;
    }

    @Override
    public final void showHelpContent()
    {
        PayActivity.setBackEnabled(owner.activity, false);
        PayActivity.getTab1Scroll(owner.activity).setVisibility(View.GONE);
        // This clearing runs inside buildView, before the help layout is inflated and added.
        PayActivity.getTab2Layout(owner.activity).removeAllViews();
        PayActivity.getTab2Layout(owner.activity).setVisibility(View.VISIBLE);
    }

    @Override
    public final void hideHelpContent()
    {
        PayActivity.setBackEnabled(owner.activity, true);
        //主界面
        PayActivity.getTab1Scroll(owner.activity).setVisibility(View.VISIBLE);
        //帮助界面
        PayActivity.getTab2Layout(owner.activity).setVisibility(View.GONE);
    }
}
