/*
 * Builds a list row from an ActivityInfo by handing its description to the PopupActivityCell base,
 * then prefixing the title after the base init has run.
 */
package unnamed;

/**
 * One row of the activity list: the first line of the activity's description, drawn as a notice
 * row, with the new mark while the activity is new (type 1) and FuncManager still flags a new
 * activity.
 */
public class ActivityCell extends PopupActivityCell {
	private static final String NEW_MARK = "【新】";

	private final ActivityInfo activity;

	public ActivityCell(ActivityInfo activity) {
		// A null activity gives the base a null text, and the mark check below then skips it.
		super(activity != null ? activity.getDescription() : null);
		this.activity = activity;
	}

	@Override
	public void init(Camera font, int width, BaseView owner) {
		super.init(font, width, owner);
		if (activity != null && activity.getType() == 1 && FuncManager.getInstance().isNewActivity()) {
			// Prepended after super.init runs, so the mark is added again on every init call.
			title = NEW_MARK + title;
		}
	}
}
