/*
 * Reacts to an ActivityReward delivered through the EventListener callback, working only through
 * static helpers on the ActivityView it was built with.
 */
package unnamed;

import com.lorlevo.func.view.ActivityView;
import com.lorlevo.view.InfoDialogView;
import com.lorlevo.view.LoadingView;

/**
 * Answers the activity screen's complete request: removes the loading view, takes the activity
 * list the reply carries, rebuilds the rows keeping the selection and shows the rewards.
 */
public class ActivityResponseHandler extends EventListener {
	final ActivityView view;

	public ActivityResponseHandler(ActivityView view) {
		this.view = view;
	}

	@Override
	public void onActivityReward(ActivityReward reward) {
		// The loading view is closed only when it is on top, so a reply that comes after the user
		// left it does not close another view.
		if (view.getViewManager().getCurrent() instanceof LoadingView) {
			view.getViewManager().close(view.getViewManager().getCurrent());
		}
		// Any code other than 1 shows the error text and skips the list update.
		if (reward.get_ok() != 1) {
			view.getViewManager().push(new InfoDialogView(reward.get_errorMsg()));
			return;
		}
		// Without a new list the rows are still rebuilt from the view's current data.
		if (reward.getActivities() != null) {
			ActivityView.setActivities(view, reward.getActivities());
			FuncManager.getInstance().setActivities(reward.getActivities());
		}
		ActivityView.rebuildList(view);
		// Reselects the index held before the rebuild so the cursor stays in place.
		ActivityView.selectItem(view, ActivityView.getSelectedIndex(view));
		ActivityView.showRewards(view, reward);
	}
}
