/*
 * Dialog button handler that starts a PayCheckCallback active check against the
 * PayItemClickListener's activity, whichever button is pressed.
 */
package unnamed;

import android.content.DialogInterface;

final class ChargeRetryClickListener implements DialogInterface.OnClickListener {
    final PayItemClickListener owner;

    ChargeRetryClickListener(PayItemClickListener listener) {
        owner = listener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        new PayCheckCallback(this, owner.activity).showActiveDialog();
    }
}
