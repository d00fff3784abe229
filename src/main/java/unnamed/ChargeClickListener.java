/*
 * Click handler for the game card form. It checks the amount, card number, password and amount
 * validity in that order and shows a toast for the first failure only. On success it copies the
 * values into ChargeHelper and opens a confirmation that shows the computed total.
 */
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

  ChargeClickListener(ChargeHelper helper, EditText cardNoField, EditText passwordField, EditText amountField, String decimals, float rate, String unit)
  {
    this.owner = helper;
    this.cardNoInput = cardNoField;
    this.cardPwdInput = passwordField;
    this.amountInput = amountField;
    this.taoCent = decimals;
    this.taoTime = rate;
    this.flag = unit;
  }

  @Override
  public final void onClick(View view)
  {
    this.owner.prepareCharge();
    String cardNo = this.cardNoInput.getText().toString();
    String password = this.cardPwdInput.getText().toString();
    String amount = this.amountInput.getText().toString();
    if (TextUtils.isEmpty(amount))
    {
      Toast.makeText(this.owner.activity, ResourceHelper.getLocalizedString("gamecard_card_amount"), Toast.LENGTH_SHORT).show();
    }
    else if (TextUtils.isEmpty(cardNo))
    {
      Toast.makeText(this.owner.activity, ResourceHelper.getLocalizedString("gamecard_id_error"), Toast.LENGTH_SHORT).show();
    }
    else if (TextUtils.isEmpty(password))
    {
      Toast.makeText(this.owner.activity, ResourceHelper.getLocalizedString("gamecard_pwd_error"), Toast.LENGTH_SHORT).show();
    }
    else if (!ChargeHelper.isValidCardAmount(this.amountInput))
    {
      Toast.makeText(this.owner.activity, ResourceHelper.getLocalizedString("selrovan_pay_input_correct_deno"), Toast.LENGTH_SHORT).show();
    }
    else
    {
      // GameCardClickListener and GameCardCallback read these fields later, so they must be set
      // before the confirmation is shown.
      this.owner.cardId = cardNo;
      this.owner.cardPassword = password;
      this.owner.cardDenomination = amount;
      // Integer.parseInt depends on isValidCardAmount having accepted the text. The division is
      // done in float because taoTime is a float. Example: amount 10, rate 50 and decimals 2 give
      // 100*10/50 = 20.0, formatted as "20.00".
      String total = String.format("%1." + this.taoCent + "f", new Object[] { Float.valueOf(100 * Integer.parseInt(this.owner.cardDenomination) / this.taoTime) });
      if (total.endsWith("0"))
        total = PriceFormatter.stripTrailingZeros(total);
      String message = String.format(ResourceHelper.getLocalizedString("selrovan_pay_chargetotal"), new Object[] { total + this.flag });
      ChargeHelper.showGameCardConfirm(this.owner, message);
    }
  }
}
