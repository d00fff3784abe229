/*
 * Checks the card number and password typed into the card payment form and sends the payment
 * request once every check passes. The checks run in a fixed order and stop at the first failure,
 * each showing a short toast. They cover empty fields, the handler's min and max lengths (only
 * when isSzxCard is false), fixed lengths and pairs (only when isSzxCard is true), the
 * denomination against the fee, and then the regex patterns. On success the request is filled in
 * and handed to PayRequestManager with a CardPayCallback that links back to this listener.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.selrovan.pay.mobile.appchinasecservice.activity.PayActivity;
import com.selrovan.pay.mobile.appchinasecservice.utils.DesProxy;

final class CardSubmitListener implements View.OnClickListener {
    final CardPayHandler handler;

    CardSubmitListener(CardPayHandler cardPayHandler) {
        handler = cardPayHandler;
    }

    @Override
    public final void onClick(View view) {
        boolean isSzxCard = true;
        CardPayHandler.hideSoftInput(handler);
        String trimmedCardNo = handler.cardNoInput.getText().toString().trim();
        String trimmedCardPwd = handler.cardPwdInput.getText().toString().trim();
        String cardNo = handler.cardNoInput.getText().toString();
        String cardPwd = handler.cardPwdInput.getText().toString();
        // isSzxCard is true only for card type 0. It decides whether the fixed length tables or
        // the handler's configurable bounds apply.
        if (handler.payRequest.cardType != 0) {
            isSzxCard = false;
        }
        if (TextUtils.isEmpty(cardNo)) {
            Toast.makeText(handler.activity, ResourceHelper.getLocalizedString("selrovan_pay_pleast_input_id"), 0).show();
        } else if (TextUtils.isEmpty(cardPwd)) {
            Toast.makeText(handler.activity, ResourceHelper.getLocalizedString("selrovan_pay_pleast_input_pwd"), 0).show();
        } else if ((trimmedCardNo.length() < handler.cardIdMinLength || trimmedCardNo.length() > handler.cardIdMaxLength) && !isSzxCard) {
            Toast.makeText(handler.activity, ResourceHelper.getLocalizedString("selrovan_pay_error_cardno"), 0).show();
        } else if ((trimmedCardPwd.length() < handler.cardPwdMinLength || trimmedCardPwd.length() > handler.cardPwdMaxLength) && !isSzxCard) {
            Toast.makeText(handler.activity, ResourceHelper.getLocalizedString("selrovan_pay_error_cardpassword"), 0).show();
        } else if (!isSzxCard || (cardNo.length() == 10 || cardNo.length() == 16 || cardNo.length() == 17)) {
            // The password must be 8, 17, 18 or 21 characters long. Here each length is accepted
            // on its own, and the next check ties it to the number length.
            if (!isSzxCard || (cardPwd.length() == 8 || cardPwd.length() == 17 || cardPwd.length() == 18 || cardPwd.length() == 21)) {
                // Card number and password lengths must form one of the known pairs
                if (!isSzxCard ? true : (cardNo.length() == 17 && cardPwd.length() == 18) || ((cardNo.length() == 10 && cardPwd.length() == 8) || ((cardNo.length() == 16 && cardPwd.length() == 17) || (cardNo.length() == 16 && cardPwd.length() == 21)))) {
                    if (handler.selectedDenom < handler.payRequest.fee) {
                        Toast.makeText(handler.activity, ResourceHelper.getLocalizedString("selrovan_pay_input_deno_error"), 0).show();
                    } else if (CardPayHandler.validateField(handler, handler.cardIdPattern, cardNo, "卡号") && CardPayHandler.validateField(handler, handler.cardPwdPattern, cardPwd, "密码")) {
                        handler.payRequest.cardId = cardNo;
                        // Only the password is encrypted, with DesProxy under
                        // PayActivity.secretKey, before it is sent. The card number goes as typed.
                        handler.payRequest.cardPwd = DesProxy.encrypt(cardPwd, PayActivity.secretKey);
                        handler.payRequest.denomination = handler.selectedDenom;
                        PayRequestManager.getInstance().sendRequest(handler.activity, handler.payRequest, new CardPayCallback(this, handler.activity, ResourceHelper.getLocalizedString("gamecard_paying")));
                    }
                } else {
                    Toast.makeText(handler.activity, ResourceHelper.getLocalizedString("selrovan_pay_error_pwd_to_cardno"), 0).show();
                }
            } else {
                Toast.makeText(handler.activity, ResourceHelper.getLocalizedString("selrovan_pay_error_cardpassword"), 0).show();
            }
        } else {
            Toast.makeText(handler.activity, ResourceHelper.getLocalizedString("selrovan_pay_error_cardno"), 0).show();
        }
    }
}
