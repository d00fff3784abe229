/*
 * Button handler for the no-network dialog. It replaces the task's response with a
 * NetworkInvalidRetryResult carrying code -2 and passes it to the request's listener, so the
 * caller still gets a result while offline.
 */
package unnamed;

import android.content.DialogInterface;

final class NetworkInvalidClickListener
  implements DialogInterface.OnClickListener
{
  final PayRequestTask task;

  NetworkInvalidClickListener(PayRequestTask task)
  {
    this.task = task;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which)
  {
    Logger.log("YeepayManager", "onPreExecute()", "Network invalid, return RetCode = -2");
    this.task.request.response = new NetworkInvalidRetryResult(this);
    this.task.request.response.setResultCode(-2);
    this.task.request.listener.onResult(this.task.request.response);
  }
}
