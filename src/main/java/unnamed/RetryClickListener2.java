/*
 * Retry button handler that resets the activity's query attempt count to 5 and schedules message 3
 * on the pay handler after three seconds.
 */
package unnamed;

import android.content.DialogInterface;

import com.selrovan.pay.mobile.appchinasecservice.activity.PayActivity;

final class RetryClickListener2
  implements DialogInterface.OnClickListener
{
  final PayQueryCallback Host;

  RetryClickListener2(PayQueryCallback callback)
  {
    this.Host = callback;
  }

  @Override
  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    this.Host.activity.queryAttempts = 5;
    PayActivity.getPayHandler(this.Host.activity).sendEmptyMessageDelayed(3, 3000L);
  }
}
