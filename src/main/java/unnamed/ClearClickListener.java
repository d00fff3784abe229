/*
 * Clear button handler: after prepareCharge, it empties the bound amount field and then asks
 * ChargeHelper to refresh its view.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

final class ClearClickListener
  implements View.OnClickListener
{
  final ChargeHelper owner;
  final EditText view;

  ClearClickListener(ChargeHelper helper, EditText input)
  {
    this.owner = helper;
    this.view = input;
  }

  @Override
  public final void onClick(View clicked)
  {
    this.owner.prepareCharge();
    this.view.setText("");
    this.owner.refreshView();
  }
}
