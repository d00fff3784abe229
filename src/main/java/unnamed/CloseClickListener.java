package unnamed;

import android.view.View;

final class CloseClickListener
  implements View.OnClickListener
{
  final ChargeHelper owner;
  final PayDialog dialog;

  CloseClickListener(ChargeHelper paramChargeHelper, PayDialog paramPayDialog)
  {
    this.owner = paramChargeHelper;
    this.dialog = paramPayDialog;
  }

  @Override
  public final void onClick(View paramView)
  {
    // Closes the pay dialog without touching charge state.
    this.dialog.dismiss();
  }
}
