/*
 * Button listener for TenPayHandler's error dialog. Its onClick does nothing, so pressing the
 * button only closes the dialog.
 */
package unnamed;

import android.content.DialogInterface;

final class TenPayDialogListener implements DialogInterface.OnClickListener {
    final TenPayHandler handler;

    TenPayDialogListener(TenPayHandler tenPayHandler) {
        this.handler = tenPayHandler;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
    }
}
