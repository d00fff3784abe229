/*
 * Confirm button of the exit prompt: it finishes the host activity through finishWithResult with
 * code 0.
 */
package unnamed;

import android.content.DialogInterface;

//退出提示框确认
final class ExitConfirmListener2 implements DialogInterface.OnClickListener
{
    final ExitClickListener owner;

    ExitConfirmListener2(ExitClickListener owner)
    {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        owner.activity.finishWithResult(0);
    }
}
