/*
 * Handles the cancel button of the card payment form: it hides the soft keyboard first, then asks
 * the handler to dismiss the pay view.
 */
package unnamed;

import android.view.View;

final class CardCancelListener implements View.OnClickListener {
    final CardPayHandler handler;

    CardCancelListener(CardPayHandler cardPayHandler) {
        handler = cardPayHandler;
    }

    @Override
    public final void onClick(View view) {
        CardPayHandler.hideSoftInput(handler);
        handler.dismissPayView();
    }
}
