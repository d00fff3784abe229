package unnamed;

import android.view.View;

final class ConfirmClickListener implements View.OnClickListener {
	final ChargeHelper helper;

	ConfirmClickListener(ChargeHelper helper) {
		this.helper = helper;
	}

	@Override
    public final void onClick(View v) {
		// The soft input is hidden first, then the view is refreshed, on every click.
		ChargeHelper.hideSoftInput(helper);
		helper.refreshView();
	}
}
