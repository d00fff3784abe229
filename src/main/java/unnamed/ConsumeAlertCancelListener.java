/*
 * Does nothing on click; the offline alert's button still closes it through AlertDialog's default
 * dismissal.
 */
package unnamed;

import android.content.DialogInterface;

final class ConsumeAlertCancelListener implements DialogInterface.OnClickListener
{
    final ConsumeHistoryView owner;

    ConsumeAlertCancelListener(ConsumeHistoryView ownerr)
    {
        this.owner = ownerr;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
    }
}
