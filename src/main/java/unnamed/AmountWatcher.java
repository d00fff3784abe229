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

  AmountWatcher(ChargeHelper paramChargeHelper, EditText paramEditText, String paramString1, float paramFloat, String paramString2, TextView paramTextView)
  {
    this.owner = paramChargeHelper;
    this.amountMidlet = paramEditText;
    this.taoCent = paramString1;
    this.taoTime = paramFloat;
    this.flag = paramString2;
    this.totalView = paramTextView;
  }

  @Override
  public final void afterTextChanged(Editable paramEditable)
  {
  }

  @Override
  public final void beforeTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3)
  {
  }

  @Override
  public final void onTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3)
  {
    // Reads the field itself rather than the changed text passed in.
    String str1 = this.amountMidlet.getText().toString();
    try
    {
      // Text that does not parse clears the total; e.g. "2.5", taoTime 2, taoCent "0" give "125".
      float f1 = 100.0F * Float.parseFloat(str1);
      String str2 = String.format("%1." + this.taoCent + "f", new Object[] { Float.valueOf(f1 / this.taoTime) });
      if (str2.endsWith("0"))
        str2 = PriceFormatter.stripTrailingZeros(str2);
      String str3 = String.format(ResourceHelper.getLocalizedString("selrovan_pay_chargetotal"), new Object[] { str2 + this.flag });
      this.totalView.setText(str3);
    }
    catch (Exception localException)
    {
      this.totalView.setText("");
    }
  }
}
