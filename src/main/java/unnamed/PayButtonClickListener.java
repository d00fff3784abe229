package unnamed;

import android.view.View;

final class PayButtonClickListener implements View.OnClickListener {
	final ChargeHelper helper;

	PayButtonClickListener(ChargeHelper helper) {
		this.helper = helper;
	}

	@Override
	public final void onClick(View v) {
		// Every click goes to onNoChargeType, whichever view was clicked.
		helper.onNoChargeType();
	}
}
