/*
 * Lazily created singleton. Its constructor registers a HeroLocationHandler on the EventBus, so
 * the heroes array only follows server messages after getInstance has run once. onActivityList
 * stores the list, sets the new-activity flag and may push the notice popup. switchTab builds the
 * next function screen from the stored arrays.
 */
package unnamed;

import com.lorlevo.func.view.ActivityView;
import com.lorlevo.func.view.FuncHeroView;
import com.lorlevo.func.view.FuncView;
import com.lorlevo.func.view.PopupActivityView;
import com.lorlevo.GameMIDlet;

/**
 * The function screens' tabs (0: activities, 1: heroes on the map) and the data they show, as the
 * activity messages and HeroLocationHandler set it, plus the "new activity" mark.
 */
public class FuncManager {
	private static FuncManager instance;

	/**
	 * Starts empty, and setActivities turns a null list into an empty array, so the loops below
	 * need no null check on the array itself.
	 */
	ActivityInfo[] activities = new ActivityInfo[0];
	HeroInfo[] heroes = new HeroInfo[0];
	boolean newActivity;
	private EventListener heroHandler = new HeroLocationHandler(this);

	private FuncManager() {
		EventBus.getInstance().addHandler(heroHandler);
	}

	public static FuncManager getInstance() {
		if (instance == null) {
			instance = new FuncManager();
		}
		return instance;
	}

	public void setNewActivity(boolean newActivity) {
		this.newActivity = newActivity;
	}

	public boolean isNewActivity() {
		return newActivity;
	}

	public ActivityInfo[] getActivities() {
		return activities;
	}

	/** Keeps the activity list the activity screen opens with (null keeps none). */
	public void setActivities(ActivityInfo[] activities) {
		this.activities = activities != null ? activities : new ActivityInfo[0];
	}

	/**
	 * The activity list the server sends after login: kept for the activity screen, flags a new
	 * activity when one has type 1, and, once per session, opens the notice popup with the
	 * activities' descriptions over the current view.
	 */
	public void onActivityList(ActivityInfo[] list) {
		setActivities(list);
		// Only ever sets the flag and never clears it, so a later list without a type 1 entry
		// leaves an earlier true in place.
		for (int i = 0; i < activities.length; i++) {
			if (activities[i] != null && activities[i].getType() == 1) {
				newActivity = true;
			}
		}
		ViewStack views = GameMIDlet.getInstance().getViewStack();
		// The popup is skipped if the notice was already shown, the list is empty, no view stack
		// exists yet, or a popup is already on top.
		if (!GameMIDlet.isNoticeShown() && activities.length > 0 && views != null
				&& !(views.getCurrent() instanceof PopupActivityView)) {
			PopupActivityInfo[] notices = new PopupActivityInfo[activities.length];
			for (int i = 0; i < notices.length; i++) {
				notices[i] = new PopupActivityInfo();
				// A null activity gets an empty description, so the popup array has no null
				// entries.
				notices[i].description = activities[i] != null ? activities[i].getDescription() : "";
			}
			views.push(new PopupActivityView(notices));
		}
	}

	/** Replaces the current function screen with the screen of tab index. */
	public void switchTab(int index, ViewStack views, FuncView current) {
		views.close(current);
		// Only index 0 opens activities; 1 or any other value opens the hero screen.
		if (index == 0) {
			views.push(new ActivityView(activities));
		} else {
			views.push(new FuncHeroView(heroes));
		}
	}
}
