/*
 * Cancel button of the exit prompt: it clears the host's cp-tip flag, so the next exit click shows
 * the prompt again, then cancels the dialog.
 */
package unnamed;

import android.content.DialogInterface;

import com.selrovan.pay.mobile.appchinasecservice.activity.PayActivity;

//退出提示框取消
final class ExitCancelListener implements DialogInterface.OnClickListener
{
    final ExitClickListener owner;

    ExitCancelListener(ExitClickListener owner)
    {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        PayActivity.setCpTipShown(owner.activity, false);
        dialog.cancel();
    }
}
