package unnamed;

import android.view.View;

final class ConfirmClickListener implements View.OnClickListener {
	final ChargeHelper helper;

	ConfirmClickListener(ChargeHelper helper) {
		this.helper = helper;
	}

	@Override
    public final void onClick(View v) {
		// The charge check runs first, then the view is refreshed, on every click.
		helper.checkCharge();
		helper.refreshView();
	}
}
