package unnamed;

import android.content.DialogInterface;

final class ExitCancelListener2 implements DialogInterface.OnClickListener {
    final PayExitKeyListener owner;

    ExitCancelListener2(PayExitKeyListener paramPayExitKeyListener) {
        this.owner = paramPayExitKeyListener;
    }

    /**
     * cancel() rather than dismiss() also fires any cancel listener set on the prompt.
     */
    @Override
    public final void onClick(DialogInterface paramDialogInterface, int paramInt) {
        paramDialogInterface.cancel();
    }
}
