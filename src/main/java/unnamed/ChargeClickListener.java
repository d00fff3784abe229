package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

final class ChargeClickListener
  implements View.OnClickListener
{
  final ChargeHelper owner;
  final EditText cardNoInput;
  final EditText cardPwdInput;
  final EditText amountInput;
  final String taoCent;
  final float taoTime;
  final String flag;

  ChargeClickListener(ChargeHelper paramChargeHelper, EditText paramEditText1, EditText paramEditText2, EditText paramEditText3, String paramString1, float paramFloat, String paramString2)
  {
    this.owner = paramChargeHelper;
    this.cardNoInput = paramEditText1;
    this.cardPwdInput = paramEditText2;
    this.amountInput = paramEditText3;
    this.taoCent = paramString1;
    this.taoTime = paramFloat;
    this.flag = paramString2;
  }

  @Override
  public final void onClick(View paramView)
  {
    this.owner.prepareCharge();
    String str1 = this.cardNoInput.getText().toString();
    String str2 = this.cardPwdInput.getText().toString();
    String str3 = this.amountInput.getText().toString();
    // Checks run in order: amount, card id, password, amount validity; only the first failure is
    // toasted.
    if (TextUtils.isEmpty(str3))
    {
      Toast.makeText(this.owner.activity, ResourceHelper.getLocalizedString("gamecard_card_amount"), 0).show();
    }
    else if (TextUtils.isEmpty(str1))
    {
      Toast.makeText(this.owner.activity, ResourceHelper.getLocalizedString("gamecard_id_error"), 0).show();
    }
    else if (TextUtils.isEmpty(str2))
    {
      Toast.makeText(this.owner.activity, ResourceHelper.getLocalizedString("gamecard_pwd_error"), 0).show();
    }
    else if (!ChargeHelper.isValidCardAmount(this.amountInput))
    {
      Toast.makeText(this.owner.activity, ResourceHelper.getLocalizedString("selrovan_pay_input_correct_deno"), 0).show();
    }
    else
    {
      this.owner.cardId = str1;
      this.owner.cardPassword = str2;
      this.owner.cardDenomination = str3;
      // Total = denomination × 100 / taoTime with taoCent decimals, e.g. 10, taoTime 10, taoCent
      // "2" give "100.00".
      String str4 = String.format("%1." + this.taoCent + "f", new Object[] { Float.valueOf(100 * Integer.parseInt(this.owner.cardDenomination) / this.taoTime) });
      // Zeros are trimmed only when the text ends in 0.
      if (str4.endsWith("0"))
        str4 = PriceFormatter.stripTrailingZeros(str4);
      // flag is appended straight after the number.
      String str5 = String.format(ResourceHelper.getLocalizedString("selrovan_pay_chargetotal"), new Object[] { str4 + this.flag });
      ChargeHelper.showGameCardConfirm(this.owner, str5);
    }
  }
}
