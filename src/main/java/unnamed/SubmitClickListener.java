/*
 * Validates the game-card form when the user taps submit. It checks in order that denomination,
 * card id and password are present, that the denomination lies in range, and that it covers the
 * order price. Each failure shows one toast and stops. On success it copies the inputs into the
 * handler and opens the confirm dialog.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

//Param: 	activity, denominationInput, cardIdInput, cardPwdInput,
//		   cardTypeCode, cardTypeName, payInfo
final class SubmitClickListener implements View.OnClickListener 
{
	
	final GameCardPayHandler owner;
	
	SubmitClickListener(GameCardPayHandler owner)
	{
		this.owner = owner;
	}
	
	//--------------------
	// 监听器方法
	//--------------------
	

	@Override
	public final void onClick(View v) 
	{
		/*收起软键盘*/
		GameCardPayHandler.hideSoftInput(owner);
		
		/*Param: cardIdInput, cardPwdInput, denominationInput*/
		String cardId = owner.cardIdInput.getText().toString();
		String cardPwd = owner.cardPwdInput.getText().toString();
		String amount = owner.denominationInput.getText().toString();
		
		// The 0 duration passed to each toast here is Toast.LENGTH_SHORT.
		if (TextUtils.isEmpty(amount)) 
		{
			Toast.makeText(owner.activity, ResourceHelper.getLocalizedString("gamecard_card_amount"), 0).show();
		}
		else if (TextUtils.isEmpty(cardId)) 
		{
			Toast.makeText(owner.activity, ResourceHelper.getLocalizedString("gamecard_id_error"), 0).show();
		}
		else if (TextUtils.isEmpty(cardPwd)) 
		{
			Toast.makeText(owner.activity, ResourceHelper.getLocalizedString("gamecard_pwd_error"), 0).show();
		}
		else
		{
			/*输入数值格式判定*/
			if (!GameCardPayHandler.isAmountValid(owner.denominationInput, 100)) 
			{
				Toast.makeText(owner.activity, ResourceHelper.getLocalizedString("selrovan_pay_input_correct_deno"), 0).show();
			}
			else if (!GameCardPayHandler.isAmountValid(owner.denominationInput, owner.payInfo.price))
			{
				Toast.makeText(owner.activity, ResourceHelper.getLocalizedString("selrovan_pay_input_deno_error"), 0).show();
			}
			else 
			{
				// These fields are set only now, so showConfirmDialog always reads values that
				// passed every check.
				owner.cardId = cardId;
				owner.cardPwd = cardPwd;
				owner.amount = amount;
				
				GameCardPayHandler.showConfirmDialog(owner);
			}		
		}
	}

}
