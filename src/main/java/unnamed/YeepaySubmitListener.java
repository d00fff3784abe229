/*
 * Checks the Yeepay card form and sends a CardRechargeRequest once every check passes. The checks
 * run in order and stop at the first failure, showing a toast. They cover empty fields, the
 * handler's length bounds (card types other than 0), fixed lengths and pairs (card type 0), the
 * denomination range, and the regex patterns. On success the request carries the raw number and
 * password, the amount, fee id, order id, card type id and denomination, and YeepayPayCallback
 * handles the reply.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

final class YeepaySubmitListener implements View.OnClickListener {
    final YeepayPhoneHandler handler;

    YeepaySubmitListener(YeepayPhoneHandler yeepayPhoneHandler) {
        this.handler = yeepayPhoneHandler;
    }

    @Override
    public final void onClick(View view) {
        boolean isSzxCard = true;
        YeepayPhoneHandler.hideSoftInput(this.handler);
        String trimmedCardNo = this.handler.cardNoInput.getText().toString().trim();
        String trimmedCardPwd = this.handler.cardPwdInput.getText().toString().trim();
        String cardNo = this.handler.cardNoInput.getText().toString();
        String cardPwd = this.handler.cardPwdInput.getText().toString();
        if (this.handler.cardType != 0) {
            isSzxCard = false;
        }
        if (TextUtils.isEmpty(cardNo)) {
            Toast.makeText(this.handler.activity, ResourceHelper.getLocalizedString("selrovan_pay_pleast_input_id"), 0).show();
        } else if (TextUtils.isEmpty(cardPwd)) {
            Toast.makeText(this.handler.activity, ResourceHelper.getLocalizedString("selrovan_pay_pleast_input_pwd"), 0).show();
        } else if ((trimmedCardNo.length() < this.handler.cardIdMinLength || trimmedCardNo.length() > this.handler.cardIdMaxLength) && !isSzxCard) {
            Toast.makeText(this.handler.activity, ResourceHelper.getLocalizedString("selrovan_pay_error_cardno"), 0).show();
        } else if ((trimmedCardPwd.length() < this.handler.cardPwdMinLength || trimmedCardPwd.length() > this.handler.cardPwdMaxLength) && !isSzxCard) {
            Toast.makeText(this.handler.activity, ResourceHelper.getLocalizedString("selrovan_pay_error_cardpassword"), 0).show();
        } else if (isSzxCard && cardNo.length() != 10 && cardNo.length() != 16 && cardNo.length() != 17) {
            Toast.makeText(this.handler.activity, ResourceHelper.getLocalizedString("selrovan_pay_error_cardno"), 0).show();
        } else if (isSzxCard && cardPwd.length() != 8 && cardPwd.length() != 17 && cardPwd.length() != 18 && cardPwd.length() != 21) {
            Toast.makeText(this.handler.activity, ResourceHelper.getLocalizedString("selrovan_pay_error_cardpassword"), 0).show();
        } else if (!(!isSzxCard || (cardNo.length() == 17 && cardPwd.length() == 18) || ((cardNo.length() == 10 && cardPwd.length() == 8) || ((cardNo.length() == 16 && cardPwd.length() == 17) || (cardNo.length() == 16 && cardPwd.length() == 21))))) {
            Toast.makeText(this.handler.activity, ResourceHelper.getLocalizedString("selrovan_pay_error_pwd_to_cardno"), 0).show();
        } else {
            int parseInt = Integer.parseInt((String) this.handler.denoms.get(this.handler.selectedDenom));
            // The chosen denomination is compared directly with amount and must lie between amount
            // and 100000. For example, amount 3000 rejects a 2000 denomination.
            if (parseInt < this.handler.amount || parseInt > 100000) {
                Toast.makeText(this.handler.activity, ResourceHelper.getLocalizedString("selrovan_pay_input_deno_error"), 0).show();
            } else if (YeepayPhoneHandler.validateField(this.handler, this.handler.cardIdPattern, cardNo, "卡号") && YeepayPhoneHandler.validateField(this.handler, this.handler.cardPwdPattern, cardPwd, "密码")) {
                CardRechargeRequest cardRechargeRequest = new CardRechargeRequest();
                cardRechargeRequest.cardId = cardNo;
                cardRechargeRequest.price = this.handler.amount;
                cardRechargeRequest.feeId = this.handler.activity.getFeeItem().getFeeId();
                cardRechargeRequest.transId = this.handler.orderId;
                cardRechargeRequest.cardType = (String) this.handler.cardTypeIds.get(this.handler.cardType);
                // This re-reads the same denomination entry parsed above. The password is sent as
                // typed, unlike in CardSubmitListener, which encrypts it.
                cardRechargeRequest.denomination = Integer.parseInt((String) this.handler.denoms.get(this.handler.selectedDenom));
                cardRechargeRequest.cardPwd = cardPwd;
                PayRequestManager.getInstance().sendRequest(this.handler.activity, cardRechargeRequest, new YeepayPayCallback(this, this.handler.activity, ResourceHelper.getLocalizedString("gamecard_paying")));
            }
        }
    }
}
