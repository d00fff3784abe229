/*
 * Recomputes a live total label on every change to the amount field. The entered value is scaled
 * by 100, divided by a rate, formatted with a configurable number of decimals, and shown with a
 * unit suffix.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

final class AmountWatcher
  implements TextWatcher
{
  final ChargeHelper owner;
  final EditText amountMidlet;
  final String taoCent;
  final float taoTime;
  final String flag;
  final TextView totalView;

  AmountWatcher(ChargeHelper helper, EditText amountEdit, String decimals, float base, String coinName, TextView totalLabel)
  {
    this.owner = helper;
    this.amountMidlet = amountEdit;
    this.taoCent = decimals;
    this.taoTime = base;
    this.flag = coinName;
    this.totalView = totalLabel;
  }

  @Override
  public final void afterTextChanged(Editable text)
  {
  }

  @Override
  public final void beforeTextChanged(CharSequence text, int start, int count, int after)
  {
  }

  @Override
  public final void onTextChanged(CharSequence text, int start, int before, int count)
  {
    String entered = this.amountMidlet.getText().toString();
    try
    {
      float cents = 100.0F * Float.parseFloat(entered);
      // taoCent is spliced into the format pattern. Example: entry 5, base 50 and decimals 2 give
      // cents 500 and 500/50 = 10.0, formatted as "10.00".
      String coins = String.format("%1." + this.taoCent + "f", new Object[] { Float.valueOf(cents / this.taoTime) });
      if (coins.endsWith("0"))
        coins = PriceFormatter.stripTrailingZeros(coins);
      String summary = String.format(ResourceHelper.getLocalizedString("selrovan_pay_chargetotal"), new Object[] { coins + this.flag });
      this.totalView.setText(summary);
    }
    catch (Exception exception)
    {
      // Any parse or format failure, including an empty or non-numeric entry, clears the label so
      // no stale total is shown.
      this.totalView.setText("");
    }
  }
}
