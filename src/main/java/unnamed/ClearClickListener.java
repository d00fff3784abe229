package unnamed;

import android.view.View;
import android.widget.EditText;

final class ClearClickListener
  implements View.OnClickListener
{
  final ChargeHelper owner;
  final EditText view;

  ClearClickListener(ChargeHelper paramChargeHelper, EditText paramEditText)
  {
    this.owner = paramChargeHelper;
    this.view = paramEditText;
  }

  @Override
  public final void onClick(View paramView)
  {
    // Resets charge state, empties the field, then redraws.
    this.owner.prepareCharge();
    this.view.setText("");
    this.owner.refreshView();
  }
}
