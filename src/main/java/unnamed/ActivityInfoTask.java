/*
 * Switches PayActivity between its first tab and the second tab layout for the activity-info list
 * that DataListView builds. It reaches the activity through the listener that created it.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.selrovan.pay.mobile.appchinasecservice.activity.PayActivity;

import java.util.List;

final class ActivityInfoTask extends DataListView {

	final ActivityInfoClickListener listener;

	ActivityInfoTask(ActivityInfoClickListener listener, Activity activity, ViewGroup view, List messageList) {
		super(activity, view, messageList);
		this.listener = listener;
	}

	@Override
	public final void finishLoading() {
		PayActivity.setBackEnabled(listener.activity, false);
		PayActivity.getTab1Scroll(listener.activity).setVisibility(8);
		// Emptying the layout before showing it removes the views an earlier screen left there.
		PayActivity.getTab2Layout(listener.activity).removeAllViews();
		PayActivity.getTab2Layout(listener.activity).setVisibility(View.VISIBLE);
	}

	@Override
	public final void retry() {
		// Reverses finishLoading: back handling is enabled again, the first tab returns and the
		// second layout is hidden.
		PayActivity.setBackEnabled(listener.activity, true);
		PayActivity.getTab1Scroll(listener.activity).setVisibility(View.VISIBLE);
		PayActivity.getTab2Layout(listener.activity).setVisibility(8);
	}
}
