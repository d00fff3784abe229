/*
 * Reset button handler: after prepareCharge and refreshView, it sets the title text back to the
 * localized default string.
 */
package unnamed;

import android.view.View;

final class ResetClickListener
  implements View.OnClickListener
{
  final ChargeHelper owner;

  ResetClickListener(ChargeHelper helper)
  {
    this.owner = helper;
  }

  @Override
  public final void onClick(View view)
  {
    this.owner.prepareCharge();
    this.owner.refreshView();
    this.owner.titleView.setText(ResourceHelper.getLocalizedString("selrovan_pay_title_default"));
  }
}
