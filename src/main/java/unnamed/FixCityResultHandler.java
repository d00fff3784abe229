/*
 * Closes whatever view is current without checking its type. On success it replaces the ${num}
 * placeholder in the success text with the pending amount; for example, a pending amount of 40
 * turns "${num}" into "40".
 */
package unnamed;

import com.lorlevo.city.view.FixCityView;
import com.lorlevo.view.InfoDialogView;

/**
 * Answers the three repair requests of FixCityView: removes the loading view the option left on
 * top, then shows the success text with the points repaired, or the server's error.
 */
public class FixCityResultHandler extends EventListener {
	final FixCityView view;

	public FixCityResultHandler(FixCityView view) {
		this.view = view;
	}

	@Override
	public void onCityFixResult(ChatMessage result) {
		view.getViewManager().close(view.getViewManager().getCurrent());
		if (result.get_ok() == 1) {
			view.getViewManager().push(new InfoDialogView(StringUtil.replace(FixCityView.getSuccessText(view),
					"${num}", String.valueOf(FixCityView.getPendingAmount(view)))));
		} else {
			view.getViewManager().push(new InfoDialogView(result.get_errorMsg()));
		}
	}
}
