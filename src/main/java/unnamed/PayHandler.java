/*
 * Handler that maps message 1 to onDownloadPoll with true and message 2 to onDownloadPoll with
 * false. Every other message is ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.selrovan.pay.mobile.appchinasecservice.activity.PayActivity;

public final class PayHandler extends Handler
{
  final PayActivity activity;

  public PayHandler(PayActivity payActivity)
  {
    this.activity = payActivity;
  }

  @Override
  public final void handleMessage(Message message)
  {
    switch (message.what)
    {
    case 1:
      PayActivity.onDownloadPoll(this.activity, true);
      break;
    case 2:
      PayActivity.onDownloadPoll(this.activity, false);
      break;
    default:
      break;
    }
  }
}
