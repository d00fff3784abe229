/*
 * Key listener for a payment dialog that turns a back press into an exit prompt. A fresh back
 * key-down opens a non-cancelable AlertDialog. Its sure button ends the activity through
 * ExitConfirmListener3, and its cancel button closes the prompt through ExitCancelListener2.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.KeyEvent;

import com.selrovan.pay.mobile.appchinasecservice.activity.PayActivity;

public final class PayExitKeyListener implements DialogInterface.OnKeyListener {
    final PayActivity activity;

    public PayExitKeyListener(PayActivity payActivity) {
        this.activity = payActivity;
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Only the first key-down of the back key counts, so key repeats and the key-up do not
        // open a second prompt; returning true consumes the event.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this.activity).setTitle(ResourceHelper.getLocalizedString("selrovan_pay_client_title")).setCancelable(false).setIcon(ResourceHelper.getLocalizedDrawable("selrovan_pay_title_icon")).setMessage(ResourceHelper.getLocalizedString("selrovan_pay_is_exit")).setPositiveButton(ResourceHelper.getLocalizedString("selrovan_pay_btn_sure"), new ExitConfirmListener3(this));
            builder.setNegativeButton(ResourceHelper.getLocalizedString("selrovan_pay_btn_cancel"), new ExitCancelListener2(this)).show();
            return true;
        }
        return false;
    }
}
