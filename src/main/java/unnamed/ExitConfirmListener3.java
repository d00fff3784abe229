/*
 * Positive button of the exit prompt from PayExitKeyListener: it ends the payment activity through
 * finishWithResult with a result of 0.
 */
package unnamed;

import android.content.DialogInterface;

final class ExitConfirmListener3 implements DialogInterface.OnClickListener {
    final PayExitKeyListener owner;

    ExitConfirmListener3(PayExitKeyListener listener) {
        this.owner = listener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.owner.activity.finishWithResult(0);
    }
}
