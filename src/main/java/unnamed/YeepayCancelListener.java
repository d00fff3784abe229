/*
 * Handles the Yeepay form's cancel button: it hides the soft keyboard first, then asks the handler
 * to dismiss the pay view.
 */
package unnamed;

import android.view.View;

final class YeepayCancelListener implements View.OnClickListener {
    final YeepayPhoneHandler handler;

    YeepayCancelListener(YeepayPhoneHandler yeepayPhoneHandler) {
        this.handler = yeepayPhoneHandler;
    }

    @Override
    public final void onClick(View view) {
        YeepayPhoneHandler.hideSoftInput(this.handler);
        this.handler.dismissPayView();
    }
}
