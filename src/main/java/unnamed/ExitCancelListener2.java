/*
 * Negative button of the exit prompt from PayExitKeyListener: it cancels only that prompt and
 * leaves the payment activity running.
 */
package unnamed;

import android.content.DialogInterface;

final class ExitCancelListener2 implements DialogInterface.OnClickListener {
    final PayExitKeyListener owner;

    ExitCancelListener2(PayExitKeyListener listener) {
        this.owner = listener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
