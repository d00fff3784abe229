/*
 * Cancel button of the time-out dialog for codes -1 and -2. It dismisses the progress and the
 * dialog only, so no failure is reported.
 */
package unnamed;

import android.content.DialogInterface;

final class QueryFailCancelListener implements DialogInterface.OnClickListener {
    final PayQueryCallback owner;

    QueryFailCancelListener(PayQueryCallback paramPayQueryCallback) {
        this.owner = paramPayQueryCallback;
    }

    @Override
    public final void onClick(DialogInterface paramDialogInterface, int paramInt) {
        this.owner.dismissProgress();
        paramDialogInterface.dismiss();
    }
}
