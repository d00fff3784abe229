package unnamed;

import android.content.DialogInterface;

final class ChargeRetryClickListener implements DialogInterface.OnClickListener {
    final PayItemClickListener owner;

    ChargeRetryClickListener(PayItemClickListener paramPayItemClickListener) {
        owner = paramPayItemClickListener;
    }

    /**
     * Ignores which button was pressed; each click builds a fresh PayCheckCallback on the owner's
     * activity and shows its dialog.
     */
    @Override
    public final void onClick(DialogInterface paramDialogInterface, int paramInt) {
        new PayCheckCallback(this, owner.activity).showActiveDialog();
    }
}
