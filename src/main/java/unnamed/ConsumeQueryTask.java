/*
 * Switches PayActivity between its first tab and the second tab layout around the consume history
 * that ConsumeHistoryView shows, using the activity held by the creating listener.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.selrovan.pay.mobile.appchinasecservice.activity.PayActivity;

final class ConsumeQueryTask extends ConsumeHistoryView {

	final ConsumeQueryClickListener listener;

	ConsumeQueryTask(ConsumeQueryClickListener listener, Activity activity, ViewGroup view) {
		super(activity, view);
		this.listener = listener;
	}

	@Override
	public final void finishLoading() {
		PayActivity.setBackEnabled(listener.activity, false);
		PayActivity.getTab1Scroll(listener.activity).setVisibility(8);
		// Emptying the layout drops the views another screen left there before it is shown.
		PayActivity.getTab2Layout(listener.activity).removeAllViews();
		PayActivity.getTab2Layout(listener.activity).setVisibility(View.VISIBLE);
	}

	@Override
	public final void retry() {
		// Undoes finishLoading and re-enables back handling.
		PayActivity.setBackEnabled(listener.activity, true);
		PayActivity.getTab1Scroll(listener.activity).setVisibility(View.VISIBLE);
		PayActivity.getTab2Layout(listener.activity).setVisibility(8);
	}
}
