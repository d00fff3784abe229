/*
 * Checks a prepaid card's two text fields against the rules that CardTypeSelectedListener stored
 * on the ChargeHelper page. When every check passes, it sends a ChargeRequest whose callback
 * carries both raw texts and the face value. The first failing check shows a short toast and
 * stops; a pattern mismatch just returns after matchCardInput has been given its tip text.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

final class SubmitCardClickListener implements View.OnClickListener {
	
	final ChargeHelper page;
	
	final EditText cardNoEdit;
	
	final EditText cardPwdEdit;
	
	final int denomIndex;
	
	SubmitCardClickListener(ChargeHelper page, EditText cardNoEdit, EditText cardPwdEdit, int denomIndex) {
		this.page = page;
		this.cardNoEdit = cardNoEdit;
		this.cardPwdEdit = cardPwdEdit;
		this.denomIndex = denomIndex;
	}

	@Override
	public void onClick(View view) {
		
		page.prepareCharge();
		
		// The range checks use the trimmed texts. The empty checks, the card-type-0 checks, the
		// patterns and the request use the raw texts, so surrounding spaces count there.
		String cardNo = cardNoEdit.getText().toString().trim();
		String cardPass = cardPwdEdit.getText().toString().trim();
		String cardPwd = cardPwdEdit.getText().toString();
		String cardNos = cardNoEdit.getText().toString();

		// Card type 0 (flagT 0) replaces the page's length ranges with the fixed lengths checked
		// below, which apply only to that type.
		int szType = 0;
		if (page.flagT == 0) {
			szType = 1;
		}

		if (TextUtils.isEmpty(cardPwd)) {
			Toast.makeText(page.activity,
					ResourceHelper.getLocalizedString("selrovan_pay_pleast_input_id"), 0).show();
		} else if (TextUtils.isEmpty(cardNos)) {
			Toast.makeText(page.activity,
					ResourceHelper.getLocalizedString("selrovan_pay_pleast_input_pwd"), 0).show();
		} else if ((cardPass.length() < page.maxAmount || cardPass.length() > page.minAmount) && szType == 0) {
			Toast.makeText(page.activity,
					ResourceHelper.getLocalizedString("selrovan_pay_error_cardno"), 0).show();
		} else if ((cardNo.length() < page.amountStep || cardNo.length() > page.lastChargeMode) && szType == 0) {
			Toast.makeText(page.activity,
					ResourceHelper.getLocalizedString("selrovan_pay_error_cardpassword"), 0).show();
		} else if ((cardPwd.length() != 10) && (cardPwd.length() != 16)
				&& (cardPwd.length() != 17) && (szType == 1)) {
			Toast.makeText(page.activity,
					ResourceHelper.getLocalizedString("selrovan_pay_error_cardno"), 0).show();
		} else if ((cardNos.length() != 8) && (cardNos.length() != 17)
				&& (cardNos.length() != 18) && (cardNos.length() != 21) && (szType == 1)) {
			Toast.makeText(page.activity,
					ResourceHelper.getLocalizedString("selrovan_pay_error_cardpassword"), 0).show();
		} else if (!((cardPwd.length() == 17) && (cardNos.length() == 18))
				&& !((cardPwd.length() == 10) && (cardNos.length() == 8))
				&& !((cardPwd.length() == 16) && (cardNos.length() == 17))
				&& !((cardPwd.length() == 16) && (cardNos.length() == 21)) && (szType == 1)) {
			Toast.makeText(page.activity,
					ResourceHelper.getLocalizedString("selrovan_pay_error_pwd_to_cardno"), 0).show();
		} else if (!ChargeHelper.matchCardInput(page, page.cardName, cardPwd,
				ResourceHelper.getLocalizedString("szfcard_card_tip"))
				|| !ChargeHelper.matchCardInput(page, page.tipText, cardNos,
						ResourceHelper.getLocalizedString("szfcard_psw_tip"))) {
			return;
		} else {
			
			// The face value is the price string at the selected denomination index flagU.
			int faceValue = Integer.valueOf((String) page.unusedList.get(page.flagU));
			ChargeRequest chargeRequest = new ChargeRequest();
			chargeRequest.faceValue = faceValue;
			chargeRequest.chargeType = 3;
			chargeRequest.payType = 7;
			chargeRequest.channel = 2;
			PayRequestManager.getInstance().sendRequest(page.activity,
					chargeRequest, new CardChargeCallback2(this,
							page.activity,
							ResourceHelper.getLocalizedString("selrovan_pay_getting_chr_trans_id"), cardPwd, cardNos, faceValue));
		}
		
	}
}
