/*
 * Handles the cancel button of the SMS confirmation dialog: it closes that dialog and any open
 * progress dialog, then resets the stored SMS send status to 0 so a later attempt starts clean.
 */
package unnamed;

import android.view.View;

final class HuaJianCancelListener implements View.OnClickListener {
    final HuaJianPayHandler handler;
    final PayDialog dialog;

    HuaJianCancelListener(HuaJianPayHandler huaJianPayHandler, PayDialog payDialog) {
        this.handler = huaJianPayHandler;
        this.dialog = payDialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        if (this.handler.progressDialog != null) {
            this.handler.progressDialog.dismiss();
        }
        this.handler.resetSmsStatus();
    }
}
