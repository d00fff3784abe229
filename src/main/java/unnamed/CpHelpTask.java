/*
 * Switches PayActivity between its first tab and the second tab layout around the help content
 * that HelpInfoView builds, reaching the activity through the listener that created it.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.selrovan.pay.mobile.appchinasecservice.activity.PayActivity;

final class CpHelpTask extends HelpInfoView {

	final CpHelpClickListener listener;

	CpHelpTask(CpHelpClickListener listener, Activity activity, ViewGroup view, String systemHelpDetail, String cpHelpDetail) {
		super(activity, view, systemHelpDetail, cpHelpDetail);
		this.listener = listener;
	}

	@Override
	public final void showHelpContent() {
		PayActivity.setBackEnabled(listener.activity, false);
		PayActivity.getTab1Scroll(listener.activity).setVisibility(8);
		// The layout is emptied first so that views from another screen do not remain.
		PayActivity.getTab2Layout(listener.activity).removeAllViews();
		PayActivity.getTab2Layout(listener.activity).setVisibility(View.VISIBLE);
	}

	@Override
	public final void hideHelpContent() {
		// Undoes showHelpContent and re-enables back handling.
		PayActivity.setBackEnabled(listener.activity, true);
		PayActivity.getTab1Scroll(listener.activity).setVisibility(View.VISIBLE);
		PayActivity.getTab2Layout(listener.activity).setVisibility(8);
	}
}
